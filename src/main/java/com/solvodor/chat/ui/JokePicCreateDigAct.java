/*
 * A dialog-styled activity that loads one picture joke at a time, lets the user open it in a
 * zoomable PhotoView and saves it to a folder under the public Pictures directory. init wires the
 * views, requests a joke through JokesEngine and checks whether an ad should be requested. The
 * joke callback stores the first image URL in contentUrl, and both the save path and the
 * permission result handlers read that field later. Saving first checks storage permission, with a
 * confirm popup shown before the system request. An AsyncTask then downloads the image through
 * Glide and copies it off the main thread, and progress and results appear in the tips text view.
 */
package com.solvodor.chat.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.solvodor.chat.R;
import com.solvodor.chat.engine.ADEngine;
import com.solvodor.chat.engine.JokesEngine;
import com.solvodor.chat.engine.callback.AdCallBack;
import com.solvodor.chat.engine.callback.JokesCallBack;
import com.solvodor.chat.entity.ADInfo;
import com.solvodor.chat.entity.JokePic;
import com.solvodor.chat.entity.JokeText;
import com.solvodor.chat.utils.ImageUtil;
import com.solvodor.chat.utils.LoginInvalidDealUtil;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.receiver.NetUtil;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.File;
import java.util.List;

public class JokePicCreateDigAct extends Activity {
    private ImageButton cancel;
    private TextView tips;
    private ImageView jokePic;
    /**
     * URL of the first image in the latest response. It stays null until a joke loads, and savePic
     * is called with whatever value it holds at the time.
     */
    private String contentUrl;
    private ConstraintLayout recreateJoke;
    private ConstraintLayout saveJokePic;
    private FrameLayout adBannerContainer;//广告
    private Context mContext;
    private PhotoView photoView;
    /**
     * Read and write external storage, which requestPermission asks for together.
     */
    private static final String[] PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jokes_pic_create);
        mContext = this;
        init();
    }

    private void init() {
        // Views must be bound first, because showImg later uses jokePic without a null check.
        initWidget$setOnClick();
        requestJokes();
        ctrlAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity here and is then still passed on to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared by every clickable view. jokePic has no case in this switch, so tapping it does
     * nothing until showImg gives it its own listener that opens the enlarged view.
     */
    View.OnClickListener onClickListenerImp = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.share_task_cancel_ivbtn:
                    finish();
                    break;
                case R.id.photo_view:
                    // Tapping the enlarged picture hides it and clears its drawable.
                    setPhotoViewIsDisplay(false, null);
                    break;
                case R.id.jokes_next:
                    requestJokes();
                    break;
                case R.id.joke_pic_save:
                    checkPermission();
                    break;
            }
        }
    };

    /**
     * Saves at once when the storage group is already granted; otherwise goes through the request
     * that first shows a confirm prompt.
     */
    private void checkPermission() {
        if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
            savePic(contentUrl);
        } else {
            requestPermission();
        }

    }

    private void requestPermission() {
        // The interceptor replaces the library's direct launch with a confirm popup. Only when the
        // user confirms does launchDefaultRequest call the interface's default method, so
        // dismissing the popup sends no system request.
        XXPermissions.with(mContext).permission(PERMISSIONS).interceptor(new IPermissionInterceptor() {
            // 用户确认后走默认的权限申请流程
            private void launchDefaultRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
                IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
            }

            @Override
            public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
                new XPopup.Builder(activity).asConfirm("权限申请", "需要获取存储权限，才能下载保存，是否允许？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        launchDefaultRequest(activity, allPermissions, callback);
                    }
                }).show();
            }
        }).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // all is true only when every requested permission was granted. A partial grant
                // shows a toast and does not save.
                if (all) {
                    savePic(contentUrl);
                } else {
                    TipsUtil.getInstance().showToast(mContext, "获取部分权限成功，但部分权限未正常授予");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    TipsUtil.getInstance().showToast(mContext,"被永久拒绝授权，请手动授予存储权限");
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(mContext, permissions);
                } else {
                    TipsUtil.getInstance().showToast(mContext, "获取权限失败");
                }
            }
        });
    }

    /**
     * 保存相册
     */
    public void savePic(final String url) {
        // onPreExecute and onPostExecute run on the main thread and doInBackground runs off it,
        // which is why the catch block posts its error text through runOnUiThread.
        new AsyncTask<Void, Integer, File>() {
            protected void onPreExecute() {
                super.onPreExecute();
                tips.setVisibility(View.VISIBLE);
                tips.setText("保存中，请稍等！");
            }

            @Override
            protected File doInBackground(Void... voids) {
                // file also serves as the success flag. The catch block resets it to null, so
                // onPostExecute skips the success message.
                File file = null;
                File appDir = null;
                try {
                    //全路径方式获取file
                    file = Glide.with(JokePicCreateDigAct.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    //拷贝到 Pictures/LoveChat 文件夹
                    appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
                    // Builds the subfolder path under the public Pictures directory and creates
                    // the folder on the first save.
                    String path = new File(appDir, "LoveChat").getAbsolutePath();
                    if (!new File(path).exists()) {
                        File dir = new File(path);
                        boolean mkdirs = dir.mkdirs();
                    }
                    // Naming the file by the current milliseconds means saves made at different
                    // moments do not overwrite each other.
                    String fileName = System.currentTimeMillis() + ".jpg";
                    File outFile = new File(path, fileName);
                        ImageUtil.getInstance().copy(file, outFile);
                    //通知相册更新
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(outFile.getPath()))));
                } catch (final Exception e) {
                    file = null;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tips.setText("保存失败！\n 错误:" + e.getMessage());
                        }
                    });
                }
                return file;
            }

            @Override
            protected void onPostExecute(File file) {
                // A null result means the catch block ran and has already shown the error, so
                // nothing more is shown here.
                if (file == null) {
                    return;
                }
                tips.setVisibility(View.VISIBLE);
                tips.setText("保存成功！\n路径:/Pictures/LoveChat/");

            }
        }.execute();
    }

    private void initWidget$setOnClick() {
        adBannerContainer = findViewById(R.id.flContainer);
        cancel = findViewById(R.id.share_task_cancel_ivbtn);
        cancel.setOnClickListener(onClickListenerImp);
        tips = findViewById(R.id.jock_tips);
        // Lets longer messages, such as error text, scroll inside the tips view.
        tips.setMovementMethod(ScrollingMovementMethod.getInstance());
        jokePic = findViewById(R.id.jock_pic);
        jokePic.setOnClickListener(onClickListenerImp);
        photoView = findViewById(R.id.photo_view);
        photoView.setOnClickListener(onClickListenerImp);
        recreateJoke = findViewById(R.id.jokes_next);
        recreateJoke.setOnClickListener(onClickListenerImp);
        saveJokePic = findViewById(R.id.joke_pic_save);
        saveJokePic.setOnClickListener(onClickListenerImp);
    }


    /**
     * Shows the loading text and then requests a joke, passing 2 as the first argument; the
     * response arrives in jokesCallBack.
     */
    private void requestJokes() {
        if (tips != null) {
            tips.setVisibility(View.VISIBLE);
            tips.setText("加载中......");
        }
        JokesEngine.getInstance(mContext).getJokes(2, jokesCallBack);
    }

    private JokesCallBack jokesCallBack = new JokesCallBack() {
        @Override
        public void successTxt(JokeText jokeText) {

        }

        @Override
        public void successPic(JokePic info) {
            if (info == null) {
                return;
            }
            // A null info or a null list returns without touching the tips, so the loading text
            // stays. An empty list shows a try-later notice instead.
            List<JokePic.DataBean.JokesBean> jokes = info.getData().getJokes();
            if (jokes == null) {
                return;
            }
            if (jokes.size() <= 0) {
                if (tips != null) {
                    String noneTip = "温馨提示:\n暂未获取到内容，请稍后再试！";
                    tips.setText(noneTip);
                }
            } else {
                setJokeValue(jokes);
            }
        }

        @Override
        public void failure(String msg) {
            // A failure whose message starts with this parser text is shown as "no more content".
            // Any other message is passed to LoginInvalidDealUtil.
            if (msg.startsWith("exepct '[', but string,")) {
                if (tips != null) {
                    tips.setText("温馨提示:\n已无更多内容");
                }
            } else {
                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, msg);
            }
        }
    };

    private void setJokeValue(List<JokePic.DataBean.JokesBean> jokes) {
        // Only the first joke in the list is used. An empty image URL shows the same try-later
        // notice as an empty list.
        contentUrl = jokes.get(0).getImg();
        if (TextUtils.isEmpty(contentUrl)) {
            if (tips != null) {
                String noneTip = "温馨提示:\n暂未获取到内容，请稍后再试！";
                tips.setText(noneTip);
            }
        } else {
            showImg(contentUrl);
        }

    }

    private void showImg(String imgUrl) {
        // Loads the image as a Drawable. When it is ready, the tips are hidden and cleared, the
        // drawable becomes the background of jokePic, and a new click listener opens it in the
        // PhotoView.
        Glide.with(mContext).load(imgUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (tips != null) {
                    tips.setVisibility(View.GONE);
                    tips.setText("");
                }
                jokePic.setBackground(resource);
                jokePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setPhotoViewIsDisplay(true, resource);
                    }
                });
            }
        });
    }

    /**
     * When isFlag is true, the PhotoView is shown with the drawable only if it is currently gone.
     * When isFlag is false, it is hidden and given the null drawable only if it is visible, so a
     * repeated call in the same state does nothing.
     */
    private void setPhotoViewIsDisplay(boolean isFlag, Drawable drawable) {
        if (photoView != null) {
            if (isFlag) {
                if (View.GONE == photoView.getVisibility()) {
                    photoView.setVisibility(View.VISIBLE);
                    photoView.setImageDrawable(drawable);
                }
            } else {
                if (photoView.getVisibility() == View.VISIBLE) {
                    photoView.setVisibility(View.GONE);
                    photoView.setImageDrawable(drawable);
                }
            }
        }
    }


    /**
     * An ad is requested only when the stored flag equals 1 and the device has a network; any
     * other flag value, or no network, skips the request.
     */
    private void ctrlAd() {
        if (1 != SharedPreferencesUtil.getInstance().getIsShowAd(mContext)) {
            return;
        }
        if (NetUtil.NETWORK_NONE == NetUtil.getInstance().getNetworkStatus(mContext)) {
            return;
        }
        requestAd();
    }

    AdCallBack adCallBack = new AdCallBack() {
        @Override
        public void success(ADInfo adInfo) {
            if (adInfo == null) {
                return;
            }
            dealAd(adInfo);

        }

        @Override
        public void failure(String msg) {

        }

        @Override
        public void none() {

        }
    };

    private void requestAd() {
        // Requests the ad for the "tools_banner" slot, and the result arrives in adCallBack.
        ADEngine.getInstance(mContext).getAd("tools_banner", adCallBack);
    }

    private void dealAd(ADInfo adInfo) {
        if (adInfo.getData().isEmpty()) {
            return;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1025, the storage group is checked again. If it is granted, the save is
        // retried with the current contentUrl; otherwise a failure toast is shown.
        if (requestCode == 1025) {
            if (XXPermissions.isGranted(this, Permission.Group.STORAGE)) {
                TipsUtil.getInstance().showToast(mContext, "授权成功!");
                savePic(contentUrl);
            } else {
                TipsUtil.getInstance().showToast(mContext, "您没有在权限设置页授予权限,保存失败~");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
