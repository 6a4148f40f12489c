/*
 * Picks how a list video fills its container by comparing the container's and the video's aspect
 * ratios. getImageCropType is the only method and keeps no state.
 */
package com.solvodor.chat.view.listvideo;

import android.util.Pair;

/**
 * 列表视频工具
 */
public class VideoUtils {

    /**
     * 居中裁剪时最多允许裁掉的比例，超过时改为完整显示
     */
    private static final float MAX_CROP_RATIO = 0.3f;

    public enum ScaleType {
        // 等比放大铺满容器，超出部分裁掉
        CENTER_CROP,
        // 等比缩放完整显示在容器中
        FIT_CENTER,
        // 尺寸未知，不改变缩放方式
        DEFAULT
    }

    /**
     * 根据容器和视频的宽高比选择缩放方式：比例接近（裁掉不超过30%）时铺满裁剪，否则完整显示
     *
     * @param containerWH 容器宽高
     * @param videoWH     视频宽高
     */
    public static ScaleType getImageCropType(Pair<Integer, Integer> containerWH, Pair<Integer, Integer> videoWH) {
        // Each value is unboxed from Integer, so a null inside either pair throws
        // NullPointerException here.
        int containerWidth = containerWH.first;
        int containerHeight = containerWH.second;
        int videoWidth = videoWH.first;
        int videoHeight = videoWH.second;
        // A zero or negative size gives DEFAULT, which also keeps the divisions below from
        // dividing by zero.
        if (containerWidth <= 0 || containerHeight <= 0 || videoWidth <= 0 || videoHeight <= 0) {
            return ScaleType.DEFAULT;
        }
        float containerRatio = (float) containerWidth / containerHeight;
        float videoRatio = (float) videoWidth / videoHeight;
        // The smaller ratio over the larger is the share kept along the cropped axis, whichever
        // side is wider. For a 9:16 container (0.5625) and a 3:4 video (0.75), 1 - 0.75 = 0.25, so
        // CENTER_CROP. For a 16:9 video (1.778), about 0.68, so FIT_CENTER.
        float cropRatio = 1 - Math.min(containerRatio, videoRatio) / Math.max(containerRatio, videoRatio);
        return cropRatio <= MAX_CROP_RATIO ? ScaleType.CENTER_CROP : ScaleType.FIT_CENTER;
    }
}
