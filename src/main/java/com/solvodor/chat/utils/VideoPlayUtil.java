/*
 * Starts VideoPlayActivity with extras describing the chosen video. These are the video's index,
 * the module type, the current page of videos, the paging numbers and the category id. The
 * singleton reuses one Intent and one Bundle across calls and overwrites every key each time,
 * while the list is wrapped in a fresh EmotionalVideoListInfo on each call.
 */
package com.solvodor.chat.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solvodor.chat.entity.emotional_video.EmotionalVideoListInfo;
import com.solvodor.chat.ui.VideoPlayActivity;

import java.util.List;

public class VideoPlayUtil {
    private static VideoPlayUtil instance;
    private Intent intent;
    private Bundle bundle;

    private EmotionalVideoListInfo mEmotionalVideoListInfo = new EmotionalVideoListInfo();

    public static VideoPlayUtil getInstance() {
        if (instance == null) {
            instance = new VideoPlayUtil();
        }
        return instance;
    }


    /**
     * 播放视频
     *
     * @param mContext     上下文
     * @param index        视频索引
     * @param type         视频类型
     * @param video_list   视频数据集
     * @param current_page 当前页
     * @param max_page     总页数
     * @param category_id  课程id
     */

    public void setPlayVideoParams(Context mContext, int index, int type, List<EmotionalVideoListInfo.DataBean> video_list, int current_page, int max_page, int category_id) {

        // Created once and then reused; since every call rewrites the same keys, no value from an
        // earlier call survives.
        if (intent == null) {
            intent = new Intent();
        }

        if (bundle == null) {
            bundle = new Bundle();
        }

        //视频索引
        bundle.putInt("emotional_video_index", index);

        //视频播放模块类型
        bundle.putInt("emotional_video_type", type);


        if (mEmotionalVideoListInfo == null) {
            mEmotionalVideoListInfo = new EmotionalVideoListInfo();

        }


        mEmotionalVideoListInfo.setData(video_list);

        //视频数据集
        bundle.putSerializable("emotional_video_list", mEmotionalVideoListInfo);

        // Dropping the reference makes the next call build a new wrapper instead of calling
        // setData on the one already placed in this bundle.
        mEmotionalVideoListInfo = null;

        //当前页
        bundle.putInt("emotional_video_current_page",current_page);

        //总页数
        bundle.putInt("emotional_video_max_page",max_page);

        //用于请求网络参数---课程id
        bundle.putInt("emotional_video_category_id",category_id);

        intent.putExtras(bundle);

        // Needed because mContext may be an application or service context rather than an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //允许从非Activity上下文启动

        intent.setClass(mContext, VideoPlayActivity.class);

        mContext.startActivity(intent);
    }


    private void VideoPlayUtil(){

    }

}
