/*
 * Generic view holder base; subclasses wrap an item view and implement bind to fill it from one
 * Model.
 */
package cz.lansavo.tuddytuddy.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder<Model> extends RecyclerView.ViewHolder {

    public BaseViewHolder(final View containerView) {
        super(containerView);
    }

    public abstract void bind(final Model model);
}
