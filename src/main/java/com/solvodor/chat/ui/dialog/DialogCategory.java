/*
 * Shows CasesCategory entries in a three-column grid inside a dialog placed near the top of the
 * screen, and passes the last chosen position on to the adapter. The caller supplies the list,
 * that position and a callback at construction. onCreate builds the grid, hands the list to the
 * adapter and positions the window. When the adapter reports a pick through dialogCallback, the id
 * and position go to the caller's callback and the dialog dismisses. Outside taps, the close
 * control and the back key dismiss the dialog without calling the callback.
 */
package com.solvodor.chat.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.cases_practical.DialogCasesCategoryAdapter;
import com.solvodor.chat.engine.callback.CategoryIdCallback;
import com.solvodor.chat.engine.callback.DialogCallback;
import com.solvodor.chat.entity.CasesCategory;

import java.util.ArrayList;
import java.util.List;

public class DialogCategory extends Dialog {

    private Activity mContext;
    private LinearLayout no;
    /**
     * The constructor assigns the caller's list to this field, so it refers to the same list
     * object and not to a copy.
     */
    private List<CasesCategory.DataBean> dataBeanList = new ArrayList<>();
    private RecyclerView recyclerView;
    private DialogCasesCategoryAdapter categoryAdapter;
    private int mLastPosition;
    private CategoryIdCallback mCallback;
    private ProgressBar progressBar;

    public DialogCategory(Activity context, List<CasesCategory.DataBean> list, int position, CategoryIdCallback callback) {
        super(context, R.style.Dialog_bg);
        mContext = context;
        if (dataBeanList.size() > 0) {
            dataBeanList.clear();
        }
        dataBeanList = list;
        mLastPosition = position;
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_cases_category_list);
        // 点击外部和取消按钮都会dismiss弹框
        setCanceledOnTouchOutside(true);

        // initView must run first, because it creates the adapter that initData fills.
        initView();
        initData();
        initEvent();

        Window dialogWindow = this.getWindow(); //获取对话框所在的窗体
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获得窗体的属性
        dialogWindow.setGravity(Gravity.TOP);   //设置窗口靠顶部显示
        // With TOP gravity, y is an offset downward from the top edge, so the dialog sits 200
        // pixels below it.
        lp.y = 200;             //控制y轴
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
        lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);     //设置属性
    }

    private void initData() {
        // The adapter gets data only when the list is non-null and non-empty; otherwise the grid
        // stays empty, and the progress bar is hidden in both cases.
        if (dataBeanList != null && dataBeanList.size() >0 && categoryAdapter != null) {
            categoryAdapter.setData(dataBeanList);
            categoryAdapter.setClickPosition(mLastPosition);
        }
        progressBar.setVisibility(View.GONE);
    }

    private void initEvent() {
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initView() {
        no = (LinearLayout) findViewById(R.id.no);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        initCategoryRecyclerView();
    }

    private void initCategoryRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.dig_rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        categoryAdapter = new DialogCasesCategoryAdapter(mContext, dialogCallback);
        recyclerView.setAdapter(categoryAdapter);
        // The position is set here and again in initData, so the adapter has it even when initData
        // skips an empty list.
        categoryAdapter.setClickPosition(mLastPosition);
    }

    /**
     * Field initialisers run before the constructor body, so this callback already exists when
     * initCategoryRecyclerView passes it to the adapter.
     */
    DialogCallback dialogCallback = new DialogCallback() {
        @Override
        public void categoryId(int caseId, int position) {
            // The caller is notified before dismiss, so its callback runs while the dialog is
            // still showing.
            setCallback(caseId, position);
            dismiss();
        }
    };

    private void setCallback(int caseId, int position) {
        if (mCallback != null) {
            mCallback.categoryId(caseId, position);
        }
    }
    
    /**
     * The back key dismisses the dialog and shows a short toast, then the event still goes to the
     * base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //注意，此处判断不要写反
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //按返回键执行的操作
            dismiss();
            Toast.makeText(getContext(), "取消", Toast.LENGTH_SHORT).show();
        }
        return super.onKeyDown(keyCode, event);

    }
}
