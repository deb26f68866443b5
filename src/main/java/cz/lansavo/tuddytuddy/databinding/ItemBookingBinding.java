/*
 * Binds one booking card. It has text for trip title, date, hours, price, status and display name,
 * an avatar, and a row of action buttons whose visibility comes from an ItemBookingViewModel. Each
 * observed property maps to one bit in dirtyFlags. executeBindings re-reads only the values whose
 * mask overlaps the pending bits, so a price change leaves the title untouched. Clicks reach the
 * view model in two ways: small listener objects that capture it on rebind, and four numbered
 * listeners that call _internalCallbackOnClick and read the current view model at click time.
 */
package cz.lansavo.tuddytuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.binding.adapter.OptionBindingAdapter;
import cz.lansavo.tuddytuddy.model.entity.BookingState;
import cz.lansavo.tuddytuddy.viewmodel.ItemBookingViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemBookingBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseIntArray;
    public final CardView cardView;
    public final TextView hoursText;
    /**
     * Fixed listeners built once in the constructor; each passes its source id to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener cancelButtonListener;
    private final View.OnClickListener declineButtonListener;
    private final View.OnClickListener messageButtonListener;
    private final View.OnClickListener pendingButtonListener;
    private final AppCompatButton acceptButton;
    private final AppCompatButton cancelButton;
    private final AppCompatButton declineButton;
    private final LinearLayout actionsLayout;
    private final CircleImageView avatarImage;
    private final TextView messageText;
    private final AppCompatButton messageButton;
    private final AppCompatButton pendingButton;
    private final AppCompatButton ratingButton;
    private final TextView statusText;
    private final TextView subtitleText;
    private final TextView titleText;
    private final TextView priceText;
    /**
     * Created lazily and reused on every rebind; each holds the view model it last captured.
     */
    private OnClickListenerImpl confirmListener;
    private OnClickListenerImpl1 acceptListener;
    private OnClickListenerImpl2 declineListener;
    private ItemBookingViewModel viewModel;
    /**
     * Bits: 0x1 is the view model replaced or all of its properties; 0x2 through 0x100 are one per
     * observed field (see onChangeViewModel); 0x200 is full invalidation. Guarded by this object's
     * lock.
     */
    private long dirtyFlags;

    static {
        includedLayouts = null;
        sparseIntArray = null;
    }

    public ItemBookingBinding(DataBindingComponent bindingComponent, View root) {
        // A single observed slot, slot 0, holds the view model.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        // Collects the 15 views, indices 0 to 14, which are assigned to the fields below.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includedLayouts, sparseIntArray);
        // Fails at construction if the component supplies no OptionBindingAdapter, which
        // executeBindings needs for tints and the avatar.
        this.ensureBindingComponentIsNotNull(OptionBindingAdapter.class);
        this.cardView = (CardView)bindings[0];
        this.cardView.setTag(null);
        this.hoursText = (TextView)bindings[3];
        this.hoursText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.pendingButton = (AppCompatButton)bindings[10];
        this.pendingButton.setTag(null);
        this.acceptButton = (AppCompatButton)bindings[11];
        this.acceptButton.setTag(null);
        this.cancelButton = (AppCompatButton)bindings[12];
        this.cancelButton.setTag(null);
        this.ratingButton = (AppCompatButton)bindings[13];
        this.ratingButton.setTag(null);
        this.statusText = (TextView)bindings[14];
        this.statusText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.actionsLayout = (LinearLayout)bindings[5];
        this.actionsLayout.setTag(null);
        this.avatarImage = (CircleImageView)bindings[6];
        this.avatarImage.setTag(null);
        this.messageText = (TextView) bindings[7];
        this.messageText.setTag(null);
        this.declineButton = (AppCompatButton)bindings[8];
        this.declineButton.setTag(null);
        this.messageButton = (AppCompatButton)bindings[9];
        this.messageButton.setTag(null);
        this.setRootTag(root);
        // The numbers 1 to 4 are the source ids switched on in _internalCallbackOnClick. They are
        // created before invalidateAll because the full pass attaches them.
        this.messageButtonListener = new OnClickListener(this, 2);
        this.declineButtonListener = new OnClickListener(this, 1);
        this.cancelButtonListener = new OnClickListener(this, 4);
        this.pendingButtonListener = new OnClickListener(this, 3);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 lies inside every mask in executeBindings, so a full invalidation redoes every
            // view, including the tints and fixed listeners that only the 0x200 branch sets.
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // binding variable id of the view model
            case 152: {
                this.setViewModel((ItemBookingViewModel) variable);
                break;
            }
            default: {
                // Unknown variable ids are ignored and reported with false.
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setViewModel(ItemBookingViewModel viewModel) {
        // Moves the slot-0 listener to the new view model, so its notifications reach
        // onChangeViewModel.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 is in every mask except the 0x200-only one, so a new view model refreshes all
            // text, visibilities and captured listeners but not the tints.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModel((ItemBookingViewModel) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Each field id sets one bit: 130 is the title (0x2), 25 the date (0x4), 87 the hours (0x8),
     * 115 and 22 the price (0x10, 0x20), 75 the avatar (0x40), 101 the name (0x80) and 125 the
     * status (0x100). Unknown ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(final ItemBookingViewModel viewModel, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 130: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 25: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 87: {
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 115: {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 22: {
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 75: {
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 101: {
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 125: {
                synchronized (this) {
                    this.dirtyFlags |= 0x100L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and reset under the lock, so changes raised during this pass set bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemBookingViewModel viewModel = null;
        int statusVisibility = 0;
        String tripTitle = null;
        int messageVisibility = 0;
        int actionsVisibility = 0;
        int declineVisibility = 0;
        int acceptedVisibility = 0;
        String informationText = null;
        int confirmVisibility = 0;
        String date = null;
        int ratingVisibility = 0;
        String hoursText = null;
        String avatarRegisterBus = null;

        double priceTotal = 0;
        String displayName = null;
        String priceText = null;
        int cancelVisibility = 0;
        OnClickListenerImpl confirmListener = null;
        OnClickListenerImpl1 acceptListener = null;
        OnClickListenerImpl2 declineListener = null;

        viewModel = this.viewModel;

        // 0x3FF is the union of all ten bits; if none is set there is nothing to read.
        if ((dirtyFlags & 0x3FFL) != 0x0L) {
            if ((dirtyFlags & 0x301L) != 0x0L) {
                informationText = ((viewModel != null) ? viewModel.getInformationText() : null);
                // Only a non-null empty string counts as empty. null gives false and keeps the
                // status view visible (0), while "" hides it (8, GONE).
                final boolean informationTextEmpty = informationText != null && informationText.isEmpty();
                if ((dirtyFlags & 0x301L) != 0x0L) {
                    if (informationTextEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                statusVisibility = (informationTextEmpty ? 8 : 0);
            }

            if ((dirtyFlags & 0x203L) != 0x0L) {
                tripTitle = ((viewModel != null) ? viewModel.getTripTitle() : null);
            }

            // Button visibilities and captured listeners have no per-field bit, so they refresh
            // only when the view model is replaced or everything is invalidated. With a null view
            // model, every visibility stays 0 and every listener stays null.
            if ((dirtyFlags & 0x201L) != 0x0L && viewModel != null) {
                confirmVisibility = viewModel.getButtonVisibility(ItemBookingViewModel.ButtonType.CONFIRM);
                // The same object is reused across passes; setViewModel just re-points it.
                if (this.confirmListener == null) {
                    this.confirmListener = new OnClickListenerImpl();
                }
                confirmListener = this.confirmListener.setViewModel(viewModel);

                acceptedVisibility = viewModel.getButtonVisibility(ItemBookingViewModel.ButtonType.ACCEPTED);
                messageVisibility = viewModel.getButtonVisibility(ItemBookingViewModel.ButtonType.MESSAGE);
                if (this.acceptListener == null) {
                    this.acceptListener = new OnClickListenerImpl1();
                }
                acceptListener = this.acceptListener.setViewModel(viewModel);

                ratingVisibility = viewModel.getButtonVisibility(ItemBookingViewModel.ButtonType.RATING);
                cancelVisibility = viewModel.getButtonVisibility(ItemBookingViewModel.ButtonType.CANCEL);
                actionsVisibility = viewModel.getActionsVisibility();
                if (this.declineListener == null) {
                    this.declineListener = new OnClickListenerImpl2();
                }
                declineListener = this.declineListener.setViewModel(viewModel);

                declineVisibility = viewModel.getButtonVisibility(ItemBookingViewModel.ButtonType.DECLINE);
            }
            if ((dirtyFlags & 0x281L) != 0x0L) {
                displayName = ((viewModel != null) ? viewModel.getDisplayName() : null);
            }
            // Worked example: field 22 sets 0x20, and 0x20 & 0x231 is nonzero, so price and
            // currency are re-read here. 0x20 & 0x203 is zero, so the title is skipped. With no
            // view model, the format receives 0 and null.
            if ((dirtyFlags & 0x231L) != 0x0L) {
                String currencyName = null;
                if (viewModel != null) {
                    currencyName = viewModel.getCurrencyName();
                    priceTotal = viewModel.getPriceTotal();
                }
                priceText = this.priceText.getResources().getString(R.string.package_price_content, priceTotal, currencyName);
            }
            if ((dirtyFlags & 0x205L) != 0x0L) {
                date = ((viewModel != null) ? viewModel.getDate() : null);
            }
            if ((dirtyFlags & 0x209L) != 0x0L) {
                int timeHours = 0;
                if (viewModel != null) {
                    timeHours = viewModel.getTimeInHours();
                }
                // Formats the hour count into a resource string; without a view model the count is
                // 0.
                hoursText = this.hoursText.getResources().getString(R.string.hours_content, timeHours);
            }

            if ((dirtyFlags & 0x241L) != 0x0L) {
                avatarRegisterBus = ((viewModel != null) ? viewModel.getProfilePhotoUrl() : null);
            }
        }
        if ((dirtyFlags & 0x201L) != 0x0L) {
            // The listeners here are null when there is no view model, and passing null leaves
            // these views with no click handler.
            this.cardView.setOnClickListener(confirmListener);
            this.pendingButton.setVisibility(declineVisibility);
            this.acceptButton.setOnClickListener(declineListener);
            this.acceptButton.setVisibility(messageVisibility);
            this.cancelButton.setVisibility(cancelVisibility);
            this.ratingButton.setOnClickListener(acceptListener);
            this.ratingButton.setVisibility(ratingVisibility);
            this.actionsLayout.setVisibility(actionsVisibility);
            this.declineButton.setVisibility(confirmVisibility);
            this.messageButton.setVisibility(acceptedVisibility);
        }

        if ((dirtyFlags & 0x203L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, tripTitle);
        }
        // Runs only on full invalidation: the fixed listeners and background tints do not depend
        // on the view model, so they are applied once and not on each change.
        if ((dirtyFlags & 0x200L) != 0x0L) {
            this.pendingButton.setOnClickListener(this.pendingButtonListener);
            this.mBindingComponent.getOptionBindingAdapter().setBackgroundTint(this.pendingButton, R.color.orange);
            this.mBindingComponent.getOptionBindingAdapter().setBackgroundTint(this.acceptButton, R.color.blue_green);
            this.cancelButton.setOnClickListener(this.cancelButtonListener);
            this.mBindingComponent.getOptionBindingAdapter().setBackgroundTint(this.cancelButton, R.color.orange);
            this.mBindingComponent.getOptionBindingAdapter().setBackgroundTint(this.ratingButton, R.color.orange);
            this.declineButton.setOnClickListener(this.declineButtonListener);
            this.mBindingComponent.getOptionBindingAdapter().setBackgroundTint(this.declineButton, R.color.blue_green);
            this.messageButton.setOnClickListener(this.messageButtonListener);
            this.mBindingComponent.getOptionBindingAdapter().setBackgroundTint(this.messageButton, R.color.blue_green);
        }
        if ((dirtyFlags & 0x301L) != 0x0L) {
            TextViewBindingAdapter.setText(this.statusText, informationText);
            this.statusText.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, date);
        }
        if ((dirtyFlags & 0x231L) != 0x0L) {
            TextViewBindingAdapter.setText(this.priceText, priceText);
        }

        if ((dirtyFlags & 0x241L) != 0x0L) {
            // The option adapter receives the profile photo URL, which is null when there is no
            // view model.
            this.mBindingComponent.getOptionBindingAdapter().loadAvatar(this.avatarImage, avatarRegisterBus);
        }
        if ((dirtyFlags & 0x281L) != 0x0L) {
            TextViewBindingAdapter.setText(this.messageText, displayName);
        }

        if ((dirtyFlags & 0x209L) != 0x0L) {
            TextViewBindingAdapter.setText(this.hoursText, hoursText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        boolean viewModelNotNull = false;
        // Source ids come from the four listeners built in the constructor: 1 sends PENDING, 2
        // ACCEPTED, 3 DECLINED and 4 CANCELED. The view model is read at click time, so these
        // once-attached listeners follow later view model changes. With none set, the click does
        // nothing, and other ids fall through silently.
        switch (sourceId) {
            case 1: {
                final ItemBookingViewModel viewModel = this.viewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onStateClick(view, BookingState.PENDING);
                }
                break;
            }
            case 2: {
                final ItemBookingViewModel viewModel = this.viewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onStateClick(view, BookingState.ACCEPTED);
                }
                break;
            }
            case 3: {
                final ItemBookingViewModel viewModel = this.viewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onStateClick(view, BookingState.DECLINED);
                }
                break;
            }
            case 4: {
                final ItemBookingViewModel viewModel = this.viewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onStateClick(view, BookingState.CANCELED);
                }
                break;
            }
        }
    }

    public static ItemBookingBinding bind(View view, DataBindingComponent component) {
        // Accepts only a root tagged with this layout's name; anything else throws.
        if ("layout/item_booking_0".equals(view.getTag())) {
            return new ItemBookingBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks to onChatClick. executeBindings only hands it a non-null view model.
     * setViewModel returns null for a null view model, so the result can go straight to
     * setOnClickListener.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private ItemBookingViewModel viewModel;

        public OnClickListenerImpl2 setViewModel(final ItemBookingViewModel viewModel) {
            this.viewModel = viewModel;
            return (this.viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            this.viewModel.onChatClick(view);
        }
    }

    /**
     * Same pattern as the listener above, forwarding to onRateClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ItemBookingViewModel viewModel;

        public OnClickListenerImpl1 setViewModel(final ItemBookingViewModel viewModel) {
            this.viewModel = viewModel;
            return (this.viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            this.viewModel.onRateClick(view);
        }
    }

    /**
     * Same pattern again, forwarding to onSummaryClick; executeBindings attaches it to the whole
     * card.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ItemBookingViewModel viewModel;

        public OnClickListenerImpl setViewModel(final ItemBookingViewModel viewModel) {
            this.viewModel = viewModel;
            return (this.viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            this.viewModel.onSummaryClick(view);
        }
    }
}
