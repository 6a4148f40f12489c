/*
 * Binds a list of scene detail entries, each drawn by its isAsk value, which also serves as the
 * view type. isAsk 1 becomes a header row with category name, content text, an action button and a
 * gender icon. isAsk 0 becomes a titled row holding a nested list, for which a fresh
 * DetailTwoAdapter is built on each bind with the same gender and refresh callback. Type 3 gets
 * the ad container layout and any other value the titled-row layout. Locking depends on a VIP flag
 * read from SharedPreferencesUtil, the entry's isFree value and its gender compared with the
 * adapter's.
 */
package com.solvodor.chat.adapter.content_detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.base.AbstractRecyclerViewAdapter;
import com.solvodor.chat.engine.callback.RefreshCallback;
import com.solvodor.chat.entity.scenelib.SceneLibDetail;
import com.solvodor.chat.ui.VipTipDigAct;
import com.solvodor.chat.utils.ActivityOpenUtil;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class DetailOneAdapter extends AbstractRecyclerViewAdapter<SceneLibDetail.DataBean> {

  private Context context;
  private RefreshCallback refreshCallback;
  private OnClickInterface onClickInterface;

  private final int ITEM_TYPE_NORMAL_TOP = 1;
  private final int ITEM_TYPE_NORMAL_BODY = 0;
  private final int ITEM_TYPE_AD_FEED = 3;


  private LayoutInflater inflater;
  private List<DetailTwoAdapter> listAdapters;
  /**
   * Gender the screen is shown for: it decides which locked entries are masked and which icon
   * unknown genders get. The constructor overwrites this default.
   */
  private int mGender = 1;

  public DetailOneAdapter(Context context, int gender, RefreshCallback refreshCallback) {
    super(context);
    this.context = context;
    this.refreshCallback = refreshCallback;
    this.mGender = gender;
    this.listAdapters = new ArrayList<>();
    this.inflater = LayoutInflater.from(context);
  }

  public OnClickInterface getOnClickInterface() {
    return onClickInterface;
  }

  public void setOnClickInterface(OnClickInterface onClickInterface) {
    this.onClickInterface = onClickInterface;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Each case must build the holder class that onBindViewHolder casts to for the same isAsk
    // value: 1 to ListZeroViewHoder, 0 to ListOneViewHoder. A mismatch would throw
    // ClassCastException when binding.
    switch (viewType) {
      case ITEM_TYPE_NORMAL_TOP:
        return new ListZeroViewHoder(
            inflater.inflate(R.layout.content_detail_item_0, parent, false));
      case ITEM_TYPE_NORMAL_BODY:
        return new ListOneViewHoder(
            inflater.inflate(R.layout.content_detail_item, parent, false));
      case ITEM_TYPE_AD_FEED:
        return new FlowAdViewHolder(
            LayoutInflater.from(context).inflate(R.layout.flow_ad_express, parent, false));
      default:
        return new ListOneViewHoder(
            inflater.inflate(R.layout.content_detail_item, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    if (holder == null) {
      return;
    }

    if (getItem(position).getIsAsk() == 0) {

      final ListOneViewHoder mHolder = (ListOneViewHoder) holder;

      // A new layout manager and inner adapter are made on every bind, so the nested list is
      // rebuilt from this entry's answers each time the row is shown.
      LinearLayoutManager manager = new LinearLayoutManager(context);

      manager.setOrientation(LinearLayoutManager.VERTICAL);
      mHolder.rvMsg.setLayoutManager(manager);

      // 嵌套的recyclerView
      DetailTwoAdapter adapter = new DetailTwoAdapter(context, mGender, refreshCallback);
      adapter.setData(items.get(position).getAnswers());

      mHolder.rvMsg.setAdapter(adapter);

      mHolder.tvTitle.setText(getItem(position).getTitle());
    } else if (1 == getItem(position).getIsAsk()) {
      final ListZeroViewHoder hoder = (ListZeroViewHoder) holder;
      String title = getItem(position).getCategoryName();
      // A null or empty category name leaves tvTitle as it was.
      if (!TextUtils.isEmpty(title)) {
        hoder.tvTitle.setText(title);
      }
      // Held in a final local so the click listener below can read the value captured at bind
      // time.
      final int isFree = getItem(position).getIsFree();

      // The look image appears only when the VIP flag is 1 and the entry is not free (isFree 0).
      // Every other case shows the copy image.
      if (1 == SharedPreferencesUtil.getInstance().getIsShowVip(context)) {
        if (isFree == 0) {
          // VIP
          hoder.btnAction.setBackground(context.getDrawable(R.drawable.look));
        } else {
          hoder.btnAction.setBackground(context.getDrawable(R.drawable.copy));
        }
      } else {
        hoder.btnAction.setBackground(context.getDrawable(R.drawable.copy));
      }

      hoder.btnAction.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The VIP flag is read again at click time, so the action follows its current value even
          // if it changed after binding. The button image still reflects the bind-time choice.
          if (1 == SharedPreferencesUtil.getInstance().getIsShowVip(context)) {
            if (isFree == 0) {
              // VIP
              setRefreshNotify();
              ActivityOpenUtil.getInstance().gotoPage(context, VipTipDigAct.class);
            } else {
              TextUtil.copy(context, getItem(position).getTitle());
            }
          } else {
            // With the VIP flag off, every entry's title is copied whatever its isFree value.
            TextUtil.copy(context, getItem(position).getTitle());
          }
        }
      });
      String content = getItem(position).getTitle();
      int gender = getItem(position).getGender();
      // Locked text is masked only when the entry's gender equals mGender. Entries of another
      // gender show their full text even when locked. An empty title clears tvContent.
      if (!TextUtils.isEmpty(content)) {

        if (1 == SharedPreferencesUtil.getInstance().getIsShowVip(context)) {
          if (isFree == 0) {
            // VIP
            if (mGender == gender) {
              hoder.tvContent.setText("********VIP解锁********");
            } else {
              hoder.tvContent.setText(content);
            }
          } else {
            hoder.tvContent.setText(content);
          }
        } else {
          hoder.tvContent.setText(content);
        }
      } else {
        hoder.tvContent.setText(content);
      }
      // Gender 1 and 2 pick their icon directly. Any other value falls back to the adapter's
      // gender; for example entry gender 0 with mGender 2 shows the girl icon.
      switch (gender) {
        case 1:
          hoder.genderPic.setImageDrawable(context.getDrawable(R.drawable.boy));
          break;
        case 2:
          hoder.genderPic.setImageDrawable(context.getDrawable(R.drawable.girl));
          break;
        default:
          if (1 == mGender) {
            hoder.genderPic.setImageDrawable(context.getDrawable(R.drawable.boy));
          } else {
            hoder.genderPic.setImageDrawable(context.getDrawable(R.drawable.girl));
          }
          break;
      }
    } else if (2 == getItem(position).getIsAsk()) {

    }
  }

  private int returnCode(int position, int gender) {
    return listAdapters.get(position).getIds(position);
  }

  /**
   * Does nothing when no callback was passed to the constructor.
   */
  private void setRefreshNotify() {
    if (null != refreshCallback) {
      refreshCallback.refresh();
    }
  }

  /**
   * Using isAsk as the view type keeps onCreateViewHolder and the isAsk branches in
   * onBindViewHolder in step for the same position.
   */
  @Override
  public int getItemViewType(int position) {

    return getItem(position).getIsAsk();

  }

  @Override
  public void setData(List<SceneLibDetail.DataBean> list) {
    super.setData(list);
  }

  public interface OnClickInterface {
    void getids(int ids);
  }

  public class ListOneViewHoder extends RecyclerView.ViewHolder {
    private TextView tvTitle;
    private RecyclerView rvMsg;

    public ListOneViewHoder(View view) {
      super(view);
      rvMsg = (RecyclerView) view.findViewById(R.id.rv_msg);
      tvTitle = (TextView) view.findViewById(R.id.tv_title);


    }
  }

  public class ListZeroViewHoder extends RecyclerView.ViewHolder {
    private TextView tvTitle;
    private TextView tvContent;
    private RecyclerView rvMsg;
    private ImageButton btnAction;
    private ImageView genderPic;

    public ListZeroViewHoder(View view) {
      super(view);
      tvTitle = (TextView) view.findViewById(R.id.top_tv_title);
      tvContent = (TextView) view.findViewById(R.id.tv_content);
      btnAction = (ImageButton) view.findViewById(R.id.btn_action);
      genderPic = (ImageView) view.findViewById(R.id.iv_gender);

    }
  }

  /**
   * Holds the ad container frame taken from the flow_ad_express layout.
   */
  private static class FlowAdViewHolder extends RecyclerView.ViewHolder {

    public FrameLayout flowAdContainer;

    FlowAdViewHolder(View view) {
      super(view);

      flowAdContainer = (FrameLayout) view.findViewById(R.id.iv_listitem_express);
    }
  }
}
