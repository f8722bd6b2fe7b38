/*
 * Connects the fields of a MessageMoreActivity to the views of its layout, and lets them go again.
 * bind first lets the base binder fill the fields that BaseActivity declares. It then looks up
 * each of the eight view ids in source and stores the view, cast to the field's type, in the
 * matching field. unbind clears the base fields first and then sets the same eight fields back to
 * null.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;

public class MessageMoreActivity$$ViewBinder<T extends MessageMoreActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is absent from source, and the quoted field name only
    // names the field in that error. castView then casts to the declared type, so a view of this
    // id with another type fails here.
    view = finder.findRequiredView(source, R.id.img_bianji, "field 'imgBianji'");
    target.imgBianji = finder.castView(view, R.id.img_bianji, "field 'imgBianji'");
    view = finder.findRequiredView(source, R.id.tv_type_messagemore, "field 'tvTypeMessagemore'");
    target.tvTypeMessagemore = finder.castView(view, R.id.tv_type_messagemore, "field 'tvTypeMessagemore'");
    view = finder.findRequiredView(source, R.id.tv_title_messagemore, "field 'tvTitleMessagemore'");
    target.tvTitleMessagemore = finder.castView(view, R.id.tv_title_messagemore, "field 'tvTitleMessagemore'");
    view = finder.findRequiredView(source, R.id.tv_time_messagemore, "field 'tvTimeMessagemore'");
    target.tvTimeMessagemore = finder.castView(view, R.id.tv_time_messagemore, "field 'tvTimeMessagemore'");
    view = finder.findRequiredView(source, R.id.llt, "field 'llt'");
    target.llt = finder.castView(view, R.id.llt, "field 'llt'");
    view = finder.findRequiredView(source, R.id.tv_content_messagemore, "field 'tvContentMessagemore'");
    target.tvContentMessagemore = finder.castView(view, R.id.tv_content_messagemore, "field 'tvContentMessagemore'");
    view = finder.findRequiredView(source, R.id.llt1, "field 'llt1'");
    target.llt1 = finder.castView(view, R.id.llt1, "field 'llt1'");
    view = finder.findRequiredView(source, R.id.rl_zong, "field 'rlZong'");
    target.rlZong = finder.castView(view, R.id.rl_zong, "field 'rlZong'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Until the next bind, any use of these fields meets null.
    target.imgBianji = null;
    target.tvTypeMessagemore = null;
    target.tvTitleMessagemore = null;
    target.tvTimeMessagemore = null;
    target.llt = null;
    target.tvContentMessagemore = null;
    target.llt1 = null;
    target.rlZong = null;
  }
}
