/*
 * Builds the three-page walkthrough. setupPages gives each injected page its position, image and
 * text, and passes all three the hosting fragment so their Get Started handler can navigate. It
 * then hands the pages in order to a HelpScreenAdapter on the binding's view pager, and the page
 * indicator follows that pager. setupPages must run after injection, because it dereferences all
 * three page fields.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.FragmentWalkThroughBinding;
import cz.lansavo.tuddytuddy.view.adapter.HelpScreenAdapter;
import cz.lansavo.tuddytuddy.view.fragment.WalkThroughFragment;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

public class WalkThroughViewModel extends BaseViewModel {
    @Inject
    WalkThroughPageViewModel firstPage;
    @Inject
    WalkThroughPageViewModel secondPage;
    @Inject
    WalkThroughPageViewModel thirdPage;

    @Inject
    WalkThroughViewModel() {

    }

    public void setupPages(WalkThroughFragment fragment, FragmentWalkThroughBinding binding) {
        firstPage.setPosition(0);
        firstPage.setImageResource(R.drawable.walk_1);
        firstPage.setTextResource(R.string.walk_text_1);

        secondPage.setPosition(1);
        secondPage.setImageResource(R.drawable.walk_2);
        secondPage.setTextResource(R.string.walk_text_2);

        thirdPage.setPosition(2);
        thirdPage.setImageResource(R.drawable.walk_3);
        thirdPage.setTextResource(R.string.walk_text_3);

        ArrayList<WalkThroughPageViewModel> viewModels = new ArrayList<WalkThroughPageViewModel>();
        viewModels.add(firstPage);
        viewModels.add(secondPage);
        viewModels.add(thirdPage);

        for (WalkThroughPageViewModel model : viewModels) {
            model.setFragment(fragment);
        }

        HelpScreenAdapter adapter = new HelpScreenAdapter(fragment.getContext(), viewModels);
        // With only three pages, a limit of 3 keeps all of them created while the user swipes.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(adapter);
        binding.pageIndicator.setViewPager(binding.viewPager);
    }
}
