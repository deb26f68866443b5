/*
 * Pages a walkthrough in a ViewPager, one item_page layout per WalkThroughPageViewModel.
 * instantiateItem inflates a page, binds its view model, adds the root to the pager and returns
 * that root as the page key. isViewFromObject compares views against that key, and destroyItem
 * removes it.
 */
package cz.lansavo.tuddytuddy.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.ItemPageBinding;
import cz.lansavo.tuddytuddy.viewmodel.WalkThroughPageViewModel;

import java.util.List;

public class HelpScreenAdapter extends PagerAdapter {
    private final Context context;
    private final List<WalkThroughPageViewModel> pages;
    private final LayoutInflater inflater;

    public HelpScreenAdapter(Context context, List<WalkThroughPageViewModel> pages) {
        this.context = context;
        this.pages = pages;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast requires item_page to have a RelativeLayout root. Identity comparison works
        // because the page key is the view itself.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToParent false, so the addView below is the only place the page is
        // attached.
        ItemPageBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_page, container, false);

        binding.setViewModel(pages.get(position));
        ((ViewPager) container).addView(binding.getRoot());

        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(((RelativeLayout) object));
    }
}
