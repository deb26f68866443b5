/*
 * Backs one news row by holding the title, description, author and a creation time reformatted for
 * display, and lets the row switch between its two text views. setBinding attaches a listener that
 * checks after each layout pass whether secondaryText was cut with an ellipsis, and the toggle
 * thumbnail is shown only then. onToggle does nothing until that check has found an ellipsis.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.Bindable;
import android.text.Layout;
import android.view.View;
import android.view.ViewTreeObserver;

import cz.lansavo.tuddytuddy.databinding.ItemNewsBinding;
import cz.lansavo.tuddytuddy.model.entity.User;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NewsItemViewModel extends BaseViewModel {


    private String title;
    private String description;
    private User user;
    private String date;

    /**
     * The layout listener sets this to true once the last line of secondaryText shows an ellipsis,
     * and setBinding resets it to false.
     */
    boolean ellipsized;


    public NewsItemViewModel(String title, String description, User user, String createdAt) {
        this.title = title;
        this.description = description;
        this.user = user;
        // Parses createdAt as year-month-day hour:minute:second and rewrites it as day.month.
        // hour:minute, which drops the year and the seconds; text that fails to parse leaves an
        // empty date.
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date parse = sourceDateFormat.parse(createdAt);
            SimpleDateFormat targetDateFormat = new SimpleDateFormat("dd.MM. HH:mm");
            this.date = targetDateFormat.format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
            date = "";
        }
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    @Bindable
    public User getUser() {
        return user;
    }

    @Bindable
    public String getDate() {
        return date;
    }

    /**
     * Each tap swaps which text view is shown and turns the thumbnail a further 180 degrees, so
     * the thumbnail is back where it started after two taps.
     */
    public void onToggle(View view) {
        if (!isEllipsized()) return;

        if (binding.primaryText.getVisibility() == View.GONE) {
            binding.primaryText.setVisibility(View.VISIBLE);
            binding.secondaryText.setVisibility(View.INVISIBLE);
            binding.thumbnail.animate().rotationBy(180);
        } else {
            binding.secondaryText.setVisibility(View.VISIBLE);
            binding.primaryText.setVisibility(View.GONE);
            binding.thumbnail.animate().rotationBy(180);
        }
    }

    @Bindable
    public boolean isEllipsized() {
        return ellipsized;
    }

    private ItemNewsBinding binding;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public void setBinding(ItemNewsBinding binding) {
        // Detaching from the previous binding first keeps a recycled row's layout passes from
        // updating this view model.
        if (this.binding != null && layoutListener != null) {
            this.binding.secondaryText.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        this.binding = binding;

        // A null binding only detaches, and no new listener is added.
        if (binding == null || binding.thumbnail == null) return;

        ellipsized = false;
        binding.thumbnail.setVisibility(View.INVISIBLE);
        // The line count and ellipsis are known only after layout, so the check runs on each
        // global layout pass. The listener is removed when this view model gets another binding or
        // none; NewsAdapter's row hands it null once another view model takes the row.
        layoutListener = () -> {
            Layout layout = binding.secondaryText.getLayout();
            if (layout != null) {
                int linesCount = layout.getLineCount();
                if (linesCount > 0) {
                    if (layout.getEllipsisCount(linesCount - 1) > 0) {
                        ellipsized = true;
                        binding.thumbnail.setVisibility(View.VISIBLE);
                    } else {
                        // Only the thumbnail is hidden here; ellipsized keeps any earlier true
                        // value until the next setBinding.
                        binding.thumbnail.setVisibility(View.INVISIBLE);
                    }
                }
            }
        };
        binding.secondaryText.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

}
