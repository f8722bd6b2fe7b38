/*
 * Binds FenXiaoAdapter's row holder fields to the matching ids in the inflated row given as
 * source: the circular icon, the name, two label and value pairs and the phone icon. It sets them
 * back to null on unbind. All lookups are required, so a missing id or a view of the wrong type
 * makes findRequiredView or castView fail with the field's quoted description.
 */
package com.example.jjt.jingjvtangboss.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FenXiaoAdapter$ViewHolder$$ViewBinder<T extends FenXiaoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // icon_item is cast to CircleImageView, so the layout must use that type for this id.
    view = finder.findRequiredView(source, R.id.icon_item, "field 'iconItem'");
    target.iconItem = finder.castView(view, R.id.icon_item, "field 'iconItem'");
    view = finder.findRequiredView(source, R.id.tv_name_item, "field 'tvNameItem'");
    target.tvNameItem = finder.castView(view, R.id.tv_name_item, "field 'tvNameItem'");
    view = finder.findRequiredView(source, R.id.tv_contentname_left_item, "field 'tvContentnameLeftItem'");
    target.tvContentnameLeftItem = finder.castView(view, R.id.tv_contentname_left_item, "field 'tvContentnameLeftItem'");
    view = finder.findRequiredView(source, R.id.tv_content_left_item, "field 'tvContentLeftItem'");
    target.tvContentLeftItem = finder.castView(view, R.id.tv_content_left_item, "field 'tvContentLeftItem'");
    view = finder.findRequiredView(source, R.id.tv_contentname_right_item, "field 'tvContentnameRightItem'");
    target.tvContentnameRightItem = finder.castView(view, R.id.tv_contentname_right_item, "field 'tvContentnameRightItem'");
    view = finder.findRequiredView(source, R.id.tv_content_right_item, "field 'tvContentRightItem'");
    target.tvContentRightItem = finder.castView(view, R.id.tv_content_right_item, "field 'tvContentRightItem'");
    view = finder.findRequiredView(source, R.id.img_phone_item, "field 'imgPhoneItem'");
    target.imgPhoneItem = finder.castView(view, R.id.img_phone_item, "field 'imgPhoneItem'");
  }

  /**
   * After unbind the holder no longer refers to any view of the row.
   */
  @Override public void unbind(T target) {
    target.iconItem = null;
    target.tvNameItem = null;
    target.tvContentnameLeftItem = null;
    target.tvContentLeftItem = null;
    target.tvContentnameRightItem = null;
    target.tvContentRightItem = null;
    target.imgPhoneItem = null;
  }
}
