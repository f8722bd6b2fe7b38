/*
 * Connects the eight views of an item_message row to the fields of MessageAdapter.ViewHolder when
 * ButterKnife.bind runs in the holder's constructor, and clears them again in unbind.
 */
package com.example.jjt.jingjvtangboss.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;

public class MessageAdapter$ViewHolder$$ViewBinder<T extends MessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up in the source row and cast to its field's type. A missing id or a wrong
   * view class throws with the quoted field name, so every id must exist in the layout. llt, llt1
   * and rl_zong must be RelativeLayouts and img_bianji an ImageView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_bianji, "field 'imgBianji'");
    target.imgBianji = finder.castView(view, R.id.img_bianji, "field 'imgBianji'");
    view = finder.findRequiredView(source, R.id.tv_type_item_message, "field 'tvTypeItemMessage'");
    target.tvTypeItemMessage = finder.castView(view, R.id.tv_type_item_message, "field 'tvTypeItemMessage'");
    view = finder.findRequiredView(source, R.id.tv_title_item_message, "field 'tvTitleItemMessage'");
    target.tvTitleItemMessage = finder.castView(view, R.id.tv_title_item_message, "field 'tvTitleItemMessage'");
    view = finder.findRequiredView(source, R.id.tv_time_item_message, "field 'tvTimeItemMessage'");
    target.tvTimeItemMessage = finder.castView(view, R.id.tv_time_item_message, "field 'tvTimeItemMessage'");
    view = finder.findRequiredView(source, R.id.llt, "field 'llt'");
    target.llt = finder.castView(view, R.id.llt, "field 'llt'");
    view = finder.findRequiredView(source, R.id.tv_content_item_message, "field 'tvContentItemMessage'");
    target.tvContentItemMessage = finder.castView(view, R.id.tv_content_item_message, "field 'tvContentItemMessage'");
    view = finder.findRequiredView(source, R.id.llt1, "field 'llt1'");
    target.llt1 = finder.castView(view, R.id.llt1, "field 'llt1'");
    view = finder.findRequiredView(source, R.id.rl_zong, "field 'rlZong'");
    target.rlZong = finder.castView(view, R.id.rl_zong, "field 'rlZong'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views once the binding is
   * released.
   */
  @Override public void unbind(T target) {
    target.imgBianji = null;
    target.tvTypeItemMessage = null;
    target.tvTitleItemMessage = null;
    target.tvTimeItemMessage = null;
    target.llt = null;
    target.tvContentItemMessage = null;
    target.llt1 = null;
    target.rlZong = null;
  }
}
