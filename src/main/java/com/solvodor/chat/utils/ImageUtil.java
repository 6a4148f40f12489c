/*
 * Copies a file to another path through a fixed 8 KB buffer.
 */
package com.solvodor.chat.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片文件工具
 */
public class ImageUtil {
    private static ImageUtil imageUtil;

    private ImageUtil() {
    }

    public static ImageUtil getInstance() {
        if (imageUtil == null) {
            imageUtil = new ImageUtil();
        }
        return imageUtil;
    }

    /**
     * 拷贝文件，目标文件已存在时覆盖
     */
    public void copy(File source, File target) throws IOException {
        // Opening the target truncates it first. Both streams are closed even when a read or write
        // fails, and the IOException then reaches the caller, for example when the source is
        // missing.
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }
}
