/*
 * Covers bookings and chat in two halves. First, setup goes straight to the backend through the
 * app's own ApiService: booking as the tourist, moving states as either party and sending
 * messages. Then the app is launched signed in as one party, and its My bookings tabs, rows,
 * dialogs and chat screen are read through their shown texts. Rows are found by booking date, so
 * each booking in a test gets its own day. Guide mode is a stored preference written before each
 * launch; it picks the guide's three tabs over the tourist's two.
 */
package cz.lansavo.tuddytuddy.jobs;

import static cz.lansavo.tuddytuddy.AppTestSupport.app;
import static cz.lansavo.tuddytuddy.AppTestSupport.idle;
import static cz.lansavo.tuddytuddy.AppTestSupport.idleUntil;
import static cz.lansavo.tuddytuddy.AppTestSupport.launch;
import static cz.lansavo.tuddytuddy.AppTestSupport.signIn;
import static cz.lansavo.tuddytuddy.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import cz.lansavo.tuddytuddy.AppTestSupport;
import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.TuddyFirebaseMessagingService;
import cz.lansavo.tuddytuddy.databinding.FragmentChatContactBinding;
import cz.lansavo.tuddytuddy.databinding.FragmentChatMessageBinding;
import cz.lansavo.tuddytuddy.di.module.NetworkModule;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.Booking;
import cz.lansavo.tuddytuddy.model.entity.ChangeSate;
import cz.lansavo.tuddytuddy.model.entity.Message;
import cz.lansavo.tuddytuddy.model.entity.UserRequest;
import cz.lansavo.tuddytuddy.model.entity.dto.BookingRequest;
import cz.lansavo.tuddytuddy.model.entity.dto.ConversationRequest;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.dialog.RatingDialogFragment;
import cz.lansavo.tuddytuddy.view.fragment.MyBookingsFragment;
import cz.lansavo.tuddytuddy.view.fragment.ProfileGuideFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseBindingFullScreenFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;

/** My bookings, booking state changes and rating, booking detail, chat contacts and messages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class BookingChatJobsTest {
    /**
     * The two accounts the tests act as; password gives each one's password.
     */
    private static final String ANNA = "anna.tourist@example.com", PETR = "petr.guide@example.com";
    /**
     * Booking state codes, as sent in ChangeSate and read back from the server's booking.
     */
    private static final int PENDING = 1, DECLINED = 2, ACCEPTED = 3, CANCELED = 5, FINISH_USER = 6, FINISH_GUIDE = 7, FINISH = 8;

    /**
     * Set by launch through start; the screen, tab and dialog helpers read it.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
    }

    @Test
    public void touristSeesUpcomingAndCompletedBookings() {
        // One, two and three days ahead, so each row has its own date.
        Booking pending = book(1), declined = book(2), finished = book(3);
        move(PETR, declined, DECLINED);
        move(PETR, finished, ACCEPTED);
        // The tourist finishes first and the guide second; the row then shows the T8 state text
        // checked below.
        move(ANNA, finished, FINISH_USER);
        move(PETR, finished, FINISH_GUIDE);
        openMyBookings(ANNA);
        assertEquals(Arrays.asList("Upcoming", "Completed"), tabTitles());
        // Upcoming holds only the pending booking. Completed lists the declined and finished ones
        // in date order, two days ahead before three.
        assertEquals(Collections.singletonList(pending.date()), dates(page(0)));
        assertEquals(Arrays.asList(declined.date(), finished.date()), dates(page(1)));
        assertTrue(texts(row(page(1), declined)).contains(string(R.string.T2)));
        assertTrue(texts(row(page(1), finished)).contains(string(R.string.T8)));
    }

    @Test
    public void guideSeesAcceptedWaitingAndOtherBookings() {
        Booking waiting = book(1), accepted = book(2), canceled = book(3);
        move(PETR, accepted, ACCEPTED);
        move(ANNA, canceled, CANCELED);
        openMyBookings(PETR);
        assertEquals(Arrays.asList(string(R.string.accepted), string(R.string.waiting), string(R.string.other)), tabTitles());
        assertEquals(Collections.singletonList(accepted.date()), dates(page(0)));
        assertEquals(Collections.singletonList(waiting.date()), dates(page(1)));
        assertEquals(Collections.singletonList(canceled.date()), dates(page(2)));
        // A guide's row names the tourist.
        assertTrue(texts(row(page(0), accepted)).contains("Anna Turner"));
        assertTrue(texts(row(page(2), canceled)).contains(string(R.string.G5)));
    }

    @Test
    public void rowsShowTheButtonsOfTheirSideStateAndCancelDeadline() {
        // Days ahead are chosen against the cancel deadlines. The castle walk booked 5 or 6 days
        // out is before its 24 h deadline and 0 days out is past it. The evenings booked 1 and 2
        // days out are inside their 48 h.
        Booking pending = book(5), acceptedEarly = book(6), acceptedLate = book(0), guideDone = bookEvening(1), touristDone = bookEvening(2);
        for (Booking b : Arrays.asList(acceptedEarly, acceptedLate, guideDone, touristDone)) {
            move(PETR, b, ACCEPTED);
        }
        move(PETR, guideDone, FINISH_GUIDE);
        move(ANNA, touristDone, FINISH_USER);
        openMyBookings(ANNA);
        // For the tourist, Cancel gives way to Rate once the deadline has passed or the guide has
        // finished. A booking the tourist already finished sits in Completed with no buttons.
        assertEquals(Arrays.asList("Message", "Cancel"), buttons(row(page(0), pending)));
        assertEquals(Arrays.asList("Message", "Cancel"), buttons(row(page(0), acceptedEarly)));
        assertEquals(Arrays.asList("Message", "Rate"), buttons(row(page(0), acceptedLate)));
        assertEquals(Arrays.asList("Message", "Rate"), buttons(row(page(0), guideDone)));
        assertEquals(Collections.emptyList(), buttons(row(page(1), touristDone)));

        // The guide sees the same bookings from the other side. Pending ones wait on tab 1 with
        // Accept and Decline, and one only the tourist finished offers Rate. One the guide
        // finished sits on tab 2 with no buttons.
        openMyBookings(PETR);
        assertEquals(Arrays.asList("Accept", "Decline"), buttons(row(page(1), pending)));
        assertEquals(Arrays.asList("Message", "Cancel"), buttons(row(page(0), acceptedEarly)));
        assertEquals(Arrays.asList("Message", "Rate"), buttons(row(page(0), touristDone)));
        assertEquals(Collections.emptyList(), buttons(row(page(2), guideDone)));
    }

    @Test
    public void guideAcceptsOrDeclinesAndTouristCancelsAfterConfirming() {
        Booking first = book(1), second = book(2), third = book(3);
        openMyBookings(PETR);
        tapIn(row(page(1), first), "Accept");
        // The confirmation dialog shares the DIALOG_ERROR_FRAGMENT tag; its positive button
        // confirms.
        dialogButton("DIALOG_ERROR_FRAGMENT", DialogInterface.BUTTON_POSITIVE);
        awaitRowIn(0, first);
        tapIn(row(page(1), second), "Decline");
        // The negative button only closes the dialog, so the server still has the booking pending.
        dialogButton("DIALOG_ERROR_FRAGMENT", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(PENDING, state(second));

        // The second attempt confirms, and the row moves from Waiting to the Other tab.
        tapIn(row(page(1), second), "Decline");
        dialogButton("DIALOG_ERROR_FRAGMENT", DialogInterface.BUTTON_POSITIVE);
        awaitRowIn(2, second);
        assertTrue(texts(row(page(2), second)).contains(string(R.string.G2)));

        openMyBookings(ANNA);
        tapIn(row(page(0), third), string(R.string.cancel));
        dialogButton("DIALOG_ERROR_FRAGMENT", DialogInterface.BUTTON_POSITIVE);
        // After confirming, the row moves to Completed and shows the T5 state text.
        awaitRowIn(1, third);
        assertTrue(texts(row(page(1), third)).contains(string(R.string.T5)));
    }

    @Test
    public void bothSidesFinishWithARatingAndTheBookingIsFinished() {
        Booking trip = book(0);
        move(PETR, trip, ACCEPTED);
        openMyBookings(ANNA);
        // Rate opens the rating dialog; sending 4 stars finishes only the tourist's side, so the
        // server reports FINISH_USER.
        tapIn(row(page(0), trip), "Rate");
        rate(4f);
        awaitRowIn(1, trip);
        assertEquals(FINISH_USER, state(trip));

        openMyBookings(PETR);
        tapIn(row(page(0), trip), "Rate");
        rate(5f);
        // The guide's rating completes both sides, so the state becomes FINISH and the row moves
        // to the guide's Other tab.
        awaitRowIn(2, trip);
        assertEquals(FINISH, state(trip));
        assertTrue(texts(row(page(2), trip)).contains(string(R.string.G8)));
        // The expected value is (4.5 × 2 + 4) / 3 = 13 / 3 ≈ 4.33, as if the guide's prior 4.5
        // counted as two ratings; the tolerance is 0.01.
        assertEquals("Anna's 4 stars for Petr", (4.5f * 2 + 4) / 3, api().getCurrentUser(token(PETR)).toBlocking().first().getRating(), 0.01f);
        // The tourist's rating equals the guide's 5 stars.
        assertEquals("Petr's 5 stars for Anna", 5f, api().getCurrentUser(token(ANNA)).toBlocking().first().getRating(), 0.01f);
    }

    @Test
    public void bookingDetailShowsTripPartyDatePriceAndState() {
        Booking trip = book(4);
        move(PETR, trip, ACCEPTED);
        openMyBookings(ANNA);
        row(page(0), trip).performClick();
        awaitScreen(FragmentType.BOOKING_SUMMARY_FRAGMENT);
        // The price and the booking (with the state text) come back in either order.
        idleUntil("the detail's price and booking", () -> Stream.of("495", trip.trip().getTitle(), "Petr", trip.date(),
                string(R.string.T3)).allMatch(expected -> texts(screen().getView()).stream().anyMatch(t -> t.contains(expected))));
        assertEquals(string(R.string.booking_detail), String.valueOf(activity.getToolbar().getTitle()));

        openMyBookings(PETR);
        // The guide opens the same booking from the Accepted tab.
        row(page(0), trip).performClick();
        awaitScreen(FragmentType.BOOKING_SUMMARY_FRAGMENT);
        // The guide's detail uses the G state texts and names the tourist.
        idleUntil("the guide's detail", () -> texts(screen().getView()).contains(string(R.string.G3)));
        assertTrue(texts(screen().getView()).stream().anyMatch(t -> t.contains("Anna Turner")));
    }

    @Test
    public void chatContactsShowEmptyStateThenConversationsThatOpenTheChat() {
        signIn(ANNA, "tourist123");
        start();
        // The third bottom-bar entry opens the chat contacts; later, the test confirms that
        // position 2 is the messages tab.
        activity.getBinding().bottomBarUser.getChildAt(2).performClick();
        awaitScreen(FragmentType.CHAT_CONTACT_FRAGMENT);
        FragmentChatContactBinding contacts = binding();
        // Before any conversation is created, the list shows its empty state.
        idleUntil("the empty state", () -> contacts.emptyStateText.getVisibility() == View.VISIBLE);

        // The conversation is created on the server, then the app is signed in and launched again
        // so the contact list loads it.
        long conversation = conversation("Ahoj Anna, see you at the castle");
        signIn(ANNA, "tourist123");
        start();
        activity.getBinding().bottomBarUser.getChildAt(2).performClick();
        awaitScreen(FragmentType.CHAT_CONTACT_FRAGMENT);
        FragmentChatContactBinding filled = binding();
        idleUntil("the contact", () -> texts(filled.getRoot()).contains("Ahoj Anna, see you at the castle"));
        assertTrue(texts(filled.getRoot()).contains("Petr Novák"));
        assertEquals(View.GONE, filled.emptyStateText.getVisibility());
        // The contact's name is a text inside the row, so the tap goes to its nearest clickable
        // ancestor.
        clickable(find(filled.getRoot(), "Petr Novák").get(0)).performClick();
        awaitChat(conversation, "Ahoj Anna, see you at the castle");
        assertEquals("the chat highlights the messages tab", 2, activity.getBinding().bottomBarUser.getCurrentTabPosition());
    }

    @Test
    public void chatSendsOnceRefusesEmptyAndReloadsOnPush() {
        long conversation = conversation("Welcome!");
        signIn(ANNA, "tourist123");
        start();
        Bundle args = new Bundle();
        args.putLong("arg_conv_id", conversation);
        activity.openFragmentWithArgs(FragmentType.CHAT_MESSAGE_FRAGMENT, args);
        FragmentChatMessageBinding chat = awaitChat(conversation, "Welcome!");

        // Whitespace alone counts as empty: the send toasts the error and nothing reaches the
        // server.
        chat.messageInput.setText("   ");
        chat.sendButton.performClick();
        assertEquals(string(R.string.error_empty_message), ShadowToast.getTextOfLatestToast());
        chat.messageInput.setText("Hello Petr");
        chat.sendButton.performClick();
        idleUntil("the sent message", () -> texts(chat.messageList).contains("Hello Petr"));
        // The server holds two messages, the welcome and the one sent; a blank one sent as well
        // would make it three.
        assertEquals("the blank one was not sent", 2, api().getConversations(token(ANNA), new ConversationRequest(conversation)).toBlocking().first().size());

        // Each message must appear exactly once at the end, so repeated pause and resume must not
        // double the list or its reload.
        for (int i = 0; i < 2; i++) {
            // The app goes to the background and comes back with the chat open.
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
            idle();
        }
        // The message is stored on the server before the push, whose data carries the conversation
        // id and text.
        say(PETR, conversation, "Great, see you");
        Map<String, String> data = new HashMap<>();
        data.put("type", "1");
        data.put("conversationId", String.valueOf(conversation));
        data.put("message", "Great, see you");
        RemoteMessage push = new RemoteMessage("sender", new RemoteMessage.Notification("Petr", "Great, see you"), data);
        // Robolectric creates the service, and the test hands it the push directly, as the
        // messaging library would deliver it.
        Robolectric.buildService(TuddyFirebaseMessagingService.class).create().get().onMessageReceived(push);
        idleUntil("the pushed message", () -> texts(chat.messageList).contains("Great, see you"));
        // Exactly one copy of each message remains after two resumes and a push-triggered reload.
        assertEquals(1, Collections.frequency(texts(chat.messageList), "Hello Petr"));
        assertEquals(1, Collections.frequency(texts(chat.messageList), "Great, see you"));
    }

    @Test
    public void chatOpensFromABookingRowAndFromAGuideProfile() {
        Booking trip = book(2);
        openMyBookings(ANNA);
        tapIn(row(page(0), trip), "Message");
        awaitScreen(FragmentType.CHAT_MESSAGE_FRAGMENT);
        // The Message tap created the tourist's conversation with the guide; its id is taken as
        // the first in the tourist's list.
        long conversation = api().getConversationList(token(ANNA)).toBlocking().first().get(0).getId();
        assertEquals(conversation, screen().getArguments().getLong("arg_conv_id"));
        say(PETR, conversation, "Thanks for booking");

        activity.openFragmentWithArgs(FragmentType.PROFILE_GUIDE_FRAGMENT, ProfileGuideFragment.createArguments(1, 1));
        awaitScreen(FragmentType.PROFILE_GUIDE_FRAGMENT);
        // The contact label formats the guide's name into the resource text; the chat it opens is
        // the same conversation, now with the guide's message.
        tap(String.format(string(R.string.contact_guide), "Petr Novák"));
        awaitChat(conversation, "Thanks for booking");
    }

    @Test
    public void aBookingStatePreselectsTheTabOfTheScreensSide() {
        // Pairs of a state code and the tab index it should select; on the guide side, 0 is
        // Accepted, 1 Waiting and 2 Other.
        int[][] guideSide = {{PENDING, 1}, {FINISH_GUIDE, 2}, {FINISH_USER, 0}, {CANCELED, 2}};
        // Petr is an approved guide; in tourist mode his screen has the tourist's two tabs.
        int[][] touristSide = {{DECLINED, 1}, {FINISH_GUIDE, 0}, {FINISH, 1}};
        // The reference check side == guideSide turns guide mode on for the first pass and off for
        // the second.
        for (int[][] side : new int[][][]{guideSide, touristSide}) {
            guideMode(side == guideSide);
            signIn(PETR, "guide123");
            start();
            for (int[] stateAndTab : side) {
                Bundle args = new Bundle();
                args.putInt("book_state", stateAndTab[0]);
                // Only the book_state argument is given; no booking is needed to pick the tab.
                activity.openFragmentWithArgs(FragmentType.MY_BOOKINGS_FRAGMENT, args);
                // Each state opens a new My bookings screen on the running activity.
                idleUntil("tab " + stateAndTab[1] + " for state " + stateAndTab[0],
                        () -> activity.getTabLayout().getSelectedTabPosition() == stateAndTab[1]);
            }
        }
    }

    // ---- helpers

    /** The app's own Retrofit service, built as its NetworkModule builds it, for the other party's moves. */
    private static ApiService api() {
        // Builds a fresh chain on every call from the app context, following the same steps the
        // app's module provides.
        NetworkModule network = new NetworkModule();
        return network.provideApiService(network.provideRetrofit(app(), network.provideOkHttpClient(app()), network.provideGson()));
    }

    /** A session of the other party; unlike signIn, the app's stored credentials stay as they are. */
    private static String token(String who) {
        // Logs in anew on every call, so each server move costs one extra login.
        return api().login(new UserRequest(who, password(who))).toBlocking().first().getToken();
    }

    private static String password(String who) {
        return who.equals(ANNA) ? "tourist123" : "guide123";
    }

    /** Anna books Petr's castle walk (trip 101, cancel time 24 h), daysAhead days from today. */
    private static Booking book(int daysAhead) {
        return book(101, daysAhead, 2, 1);
    }

    /** Anna books Petr's beer evening (trip 102, cancel time 48 h): within two days, past its cancel deadline. */
    private static Booking bookEvening(int daysAhead) {
        return book(102, daysAhead, 8, 2);
    }

    private static Booking book(long trip, int daysAhead, int partOfDay, int groupSize) {
        BookingRequest request = new BookingRequest();
        request.setTripId(trip);
        // LocalDate's ISO text is a four-digit year, month and day, the form that dates() looks
        // for on screen.
        request.setDate(LocalDate.now().plusDays(daysAhead).toString());
        request.setPartOfDay(partOfDay);
        request.setGroupSize(groupSize);
        // Always booked with the tourist's token, so the tourist is the customer of every booking
        // here.
        return api().bookTrip(token(ANNA), request).toBlocking().first();
    }

    private static void move(String who, Booking booking, int state) {
        ChangeSate change = new ChangeSate();
        change.setId(booking.id());
        // The id goes in both the body and the path of the update.
        change.setState(state);
        api().updateBookingState(token(who), change, booking.id()).toBlocking().first();
    }

    private static int state(Booking booking) {
        // Reads the state with the tourist's token, since the tourist is a party to every booking
        // made here.
        return api().getBooking(token(ANNA), booking.id()).toBlocking().first().state();
    }

    /** Anna's conversation with Petr, who wrote the text. */
    private static long conversation(String text) {
        ConversationRequest request = new ConversationRequest();
        request.setUserId(1);
        long id = api().createConversation(token(ANNA), request).toBlocking().first().getConversationId();
        // The guide's message gives the chat a text the tests can wait for.
        say(PETR, id, text);
        return id;
    }

    private static void say(String who, long conversation, String text) {
        api().sendMessage(token(who), new Message(conversation, text)).toBlocking().first();
    }

    /** The guide-mode switch, as Settings' toggle stores it. */
    private static void guideMode(boolean on) {
        // Written before signIn and launch, so the app starts in the chosen mode.
        new SharePreferenceStorage(PreferenceManager.getDefaultSharedPreferences(app())).setAppGuideActive(on);
    }

    private static String string(int id) {
        return app().getString(id);
    }

    /** Starts the app signed in (as the last signIn) and lets its start navigation settle. */
    private void start() {
        activity = launch(false);
        // 50 ms of looper time lets the start navigation that launch posted run before the test
        // looks at the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private void openMyBookings(String who) {
        // Guide mode follows who signs in: on for the guide, off for the tourist.
        guideMode(who.equals(PETR));
        signIn(who, password(who));
        start();
        if (who.equals(PETR)) {
            // In guide mode Settings offers no bookings entry; a booking push opens the screen.
            activity.openFragment(FragmentType.MY_BOOKINGS_FRAGMENT);
        } else {
            // The fourth bottom-bar entry, then the My bookings entry found by its text.
            activity.getBinding().bottomBarUser.getChildAt(3).performClick();
            tap(string(R.string.my_bookings));
        }
        awaitScreen(FragmentType.MY_BOOKINGS_FRAGMENT);
        // Waits until the pager has pages and page 0 has a view. It also needs page 0, or page 1
        // when page 0 is empty, to show a date. Each check selects tabs through page, so the test
        // continues with whichever tab was selected last.
        idleUntil("the bookings", () -> pager().getAdapter().getCount() > 0 && page(0) != null
                && !(dates(page(0)).isEmpty() && dates(page(1)).isEmpty()));
    }

    private void awaitScreen(FragmentType type) {
        // Only the activity's reported type is checked, not the fragment's state, so callers wait
        // for content separately.
        idleUntil(type.name(), () -> activity.getCurrentFragmentType() == type);
    }

    private FragmentChatMessageBinding awaitChat(long conversation, String message) {
        awaitScreen(FragmentType.CHAT_MESSAGE_FRAGMENT);
        FragmentChatMessageBinding chat = binding();
        // Confirms the chat opened on the expected conversation before waiting for its text.
        assertEquals(conversation, screen().getArguments().getLong("arg_conv_id"));
        idleUntil("the chat's messages", () -> texts(chat.messageList).contains(message));
        return chat;
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    @SuppressWarnings("unchecked")
    private <B> B binding() {
        // Unchecked: a wrong B fails with ClassCastException only where the caller stores the
        // result.
        return (B) ((BaseBindingFullScreenFragment<?>) screen()).getBinding();
    }

    private ViewPager pager() {
        return ((MyBookingsFragment) screen()).getBinding().viewPager;
    }

    private List<String> tabTitles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < activity.getTabLayout().getTabCount(); i++) {
            titles.add(String.valueOf(activity.getTabLayout().getTabAt(i).getText()));
        }
        return titles;
    }

    /** Selects the tab and gives its page's view. */
    private View page(int position) {
        // Selecting the tab and idling lets the pager build that page before its fragment is asked
        // for.
        activity.getTabLayout().getTabAt(position).select();
        idle();
        // The adapter is asked for the fragment at that position; getView stays null until the
        // page's view exists, which openMyBookings waits through.
        Fragment page = (Fragment) pager().getAdapter().instantiateItem(pager(), position);
        return page.getView();
    }

    private void awaitRowIn(int position, Booking booking) {
        // Polls, reselecting the tab on each check, until a row with the booking's date appears.
        idleUntil("booking " + booking.id() + " in tab " + position, () -> dates(page(position)).contains(booking.date()));
    }

    /** The dates of the page's rows, in order. */
    private static List<String> dates(View page) {
        // Keeps only texts that are exactly four digits, dash, two digits, dash, two digits; a
        // date inside a longer text is not counted.
        return texts(page).stream().filter(t -> t.matches("\\d{4}-\\d\\d-\\d\\d")).collect(Collectors.toList());
    }

    /** The card of the booking on the page (each booking here has its own date). */
    private static View row(View page, Booking booking) {
        // Takes the first view showing the date and walks up to the card that handles taps.
        return clickable(find(page, booking.date()).get(0));
    }

    /** The view that takes a tap on the given one: itself or its nearest ancestor with a click listener. */
    private static View clickable(View view) {
        // Climbs parents until one has a listener; a view with no such ancestor reaches a parent
        // that is not a View, and the cast throws.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The action buttons the row shows. */
    private static List<String> buttons(View row) {
        // Checks each candidate label in this fixed order, so the result follows this order rather
        // than the screen's layout.
        return Stream.of("Confirm", "Accept", "Decline", "Message", string(R.string.cancel), "Rate")
                .filter(label -> !find(row, label).isEmpty()).collect(Collectors.toList());
    }

    private void tapIn(View row, String label) {
        // Takes the first view with the label inside the row, then idles so the click's work runs.
        find(row, label).get(0).performClick();
        idle();
    }

    private void tap(String text) {
        View root = activity.getWindow().getDecorView();
        // Searches the whole window, including the toolbar, and waits until the label appears,
        // since a fresh launch may still be loading it.
        idleUntil("the screen to show " + text, () -> !find(root, text).isEmpty());
        find(root, text).get(0).performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    private <D extends AppCompatDialogFragment> D dialog(String tag) {
        // Idles first so a dialog fragment that was just shown has been added and can be found by
        // its tag.
        idle();
        return (D) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private void dialogButton(String tag, int which) {
        ((AlertDialog) dialog(tag).getDialog()).getButton(which).performClick();
        idle();
    }

    private void rate(float stars) {
        // The stars are set straight on the rating bar, then the positive button sends them.
        this.<RatingDialogFragment>dialog("DIALOG_RATING_FRAGMENT").getBinding().ratingBar.setRating(stars);
        dialogButton("DIALOG_RATING_FRAGMENT", DialogInterface.BUTTON_POSITIVE);
    }

    private static List<View> find(View view, String text) {
        return AppTestSupport.viewsShowing(view, text);
    }
}
