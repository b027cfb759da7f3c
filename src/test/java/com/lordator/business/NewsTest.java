/*
 * Drives the news, notice, warning, officer, chat and update-download features through Robolectric
 * the way a user would, usually logging in with the shared account first and running the main
 * looper through Screens helpers until server answers arrive. The private helpers pages, page and
 * pull find fragments nested inside pagers and trigger a pull-to-refresh by touch. Some tests also
 * call fragment callbacks such as onSuccess and onFailure directly, to check how a screen reacts
 * to a chosen answer or failure. After each test, closeScreens detaches the started screens so
 * they cannot affect the next test.
 */
package com.lordator.business;

import static com.lordator.business.Screens.ACCOUNT;
import static com.lordator.business.Screens.PASSWORD;
import static com.lordator.business.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.android.volley.plus.DownloadsManager;
import com.chanven.pulltorefresh.PtrClassicFrameLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.controller.EaseUI;
import com.lordator.business.model.NoticeData;
import com.lordator.business.model.ZhifaData;
import com.lordator.business.ui.WebViewActivity;
import com.lordator.business.ui.activity.ChatActivity;
import com.lordator.business.ui.activity.NewsInforActivity;
import com.lordator.business.ui.activity.My.MyIdentityActivity;
import com.lordator.business.ui.activity.My.MyStaffActivity;
import com.lordator.business.ui.activity.My.NoticeActivity;
import com.lordator.business.ui.fragment.ConversationListFragment;
import com.lordator.business.ui.fragment.NewsFragment;
import com.lordator.business.ui.fragment.NewsTimeFragment;
import com.lordator.business.ui.fragment.NoticeFragment;
import com.lordator.business.ui.fragment.TalkFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Runs after each test. Without it, open screens would keep hearing event-bus posts, and the
     * app's chat listener and the FileProvider cache would carry over into the next test.
     */
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /** The fragments of a pager page hosted by host (or by a page of the home screen). */
    private static <F extends Fragment> List<F> pages(List<Fragment> fragments, Class<F> type) {
        List<F> found = new ArrayList<>();
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) found.add(type.cast(fragment));
            // Child fragments are searched only once the parent has a view, so pages not yet
            // created are skipped. Results come depth-first, each parent before its children, and
            // page's index counts in that order.
            if (fragment.getView() != null) found.addAll(pages(fragment.getChildFragmentManager().getFragments(), type));
        }
        return found;
    }

    private static <F extends Fragment> F page(FragmentActivity host, Class<F> type, int index) {
        // The list is rebuilt on each check because the pager adds fragments while the looper
        // runs. For example, index 2 needs three matching fragments before the third one's view
        // can be used.
        Screens.waitFor(() -> pages(host.getSupportFragmentManager().getFragments(), type).size() > index
                && pages(host.getSupportFragmentManager().getFragments(), type).get(index).getView() != null);
        return pages(host.getSupportFragmentManager().getFragments(), type).get(index);
    }

    private static void pull(View frame) {
        // Presses at y 10, drags down to y 400 over 500 ms, then lifts; the tests rely on this
        // drag being enough for the frame to start a refresh.
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_MOVE, 50, 400, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 600, MotionEvent.ACTION_UP, 50, 400, 0));
    }

    @Test
    public void newsShowsATabPerTypeLoadsMorePagesRefreshesAndSaysWhenATypeHasNone() {
        FragmentActivity home = (FragmentActivity) Screens.login(ACCOUNT, PASSWORD);
        HomeTest.tab(home, 1);
        TabLayout tabs = HomeTest.page(home, NewsFragment.class).findViewById(R.id.tab_title);
        // The type tabs come from the server answer, so the test waits until all three exist.
        Screens.waitFor(() -> tabs.getTabCount() == 3);
        ListView first = page(home, com.lordator.business.ui.fragment.NewsTimeFragment.class, 0).getView().findViewById(R.id.news_list);
        // Waits out the refresh the screen starts when it opens; otherwise that refresh's answer
        // could replace the extra page loaded next.
        Screens.settle(first);
        first.setSelection(first.getCount() - 1);
        // Scrolling to the last row loads the next page: 22 rows, not counting the footer, means
        // the first page's 20 plus 2 more.
        Screens.waitFor(() -> first.getAdapter().getCount() - first.getFooterViewsCount() == 22);
        // The list goes back to its top before the pull, and the idle lets the scroll finish.
        first.setSelection(0);
        Screens.idle(10);
        pull(page(home, com.lordator.business.ui.fragment.NewsTimeFragment.class, 0).getView().findViewById(R.id.drug_list_view_frame));
        // The refresh reloads only the first page, so the count drops from 22 back to 20.
        Screens.waitFor(() -> first.getAdapter().getCount() - first.getFooterViewsCount() == 20);

        tabs.getTabAt(2).select();
        View exposed = page(home, com.lordator.business.ui.fragment.NewsTimeFragment.class, 2).getView();
        // The third type has no news, so its empty view shows and its list frame is hidden.
        Screens.waitFor(() -> exposed.findViewById(R.id.no_data_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, exposed.findViewById(R.id.drug_list_view_frame).getVisibility());
        // A type that comes without its list stays empty; once its news arrive, they show.
        NewsTimeFragment exposure = page(home, NewsTimeFragment.class, 2);
        // The last type entry is left unclosed so that each call below can finish it: first bare,
        // then with a news list; both calls pass the same request code, 105.
        String types = "{\"type_name\":\"时事要闻\"},{\"type_name\":\"政策法规\"},{\"type_name\":\"曝光平台\"";
        // This answer names the types but gives none of them a news list, so the empty view stays
        // visible.
        exposure.onSuccess("{\"error_code\":\"0\",\"result\":{\"eoHTNewsTypeInfoViewList\":[" + types + "}]}}", null, "", 105);
        assertEquals(View.VISIBLE, exposed.findViewById(R.id.no_data_ll).getVisibility());
        // Here the third type carries a one-item news list, which swaps the empty view for the
        // list frame.
        exposure.onSuccess("{\"error_code\":\"0\",\"result\":{\"eoHTNewsTypeInfoViewList\":[" + types
                + ",\"eoHTNewsInfoList\":[{\"news_id\":\"x1\"}]}]}}", null, "", 105);
        assertEquals(View.VISIBLE, exposed.findViewById(R.id.drug_list_view_frame).getVisibility());
        assertEquals(View.GONE, exposed.findViewById(R.id.no_data_ll).getVisibility());
    }

    @Test
    public void anArticleOpensFromItsRowAndLoadsFromTheBackend() throws Exception {
        FragmentActivity home = (FragmentActivity) Screens.login(ACCOUNT, PASSWORD);
        HomeTest.tab(home, 1);
        ListView first = page(home, com.lordator.business.ui.fragment.NewsTimeFragment.class, 0).getView().findViewById(R.id.news_list);
        // Waits for at least a full first page, so that row 2 exists before it is tapped.
        Screens.waitFor(() -> first.getAdapter().getCount() >= 20);
        first.performItemClick(null, 2, 0);
        Activity article = Screens.next(home, WebViewActivity.class);
        // The article screen is titled with the news type, not the article.
        assertEquals("时事要闻", text(article, R.id.title_tv));
        String url = shadowOf((WebView) article.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The web view loads a page from the configured server, and the test fetches the same URL
        // to check that the tapped row's article is served there.
        assertTrue(url.startsWith(System.getProperty("server.host")));
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("食品安全要闻第3期"));
        }
    }

    @Test
    public void noticesOpenAndAreMarkedReadAlsoAfterLoadingMore() {
        Screens.login(ACCOUNT, PASSWORD);
        FragmentActivity notices = Screens.start(NoticeActivity.class);
        ListView list = page(notices, NoticeFragment.class, 0).getView().findViewById(R.id.news_list);
        Screens.settle(list);
        // Same load-more path as the news list: the notice at position 21 exists only on the
        // second page.
        list.setSelection(list.getCount() - 1);
        Screens.waitFor(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 22);
        NoticeData last = (NoticeData) list.getAdapter().getItem(21);
        // Readed_flag is "0" before the tap, meaning unread.
        assertEquals("0", last.getReaded_flag());
        list.performItemClick(null, 21, 0);
        // The detail screen opens after a server round trip, so await polls for it instead of
        // expecting it straight away.
        Activity shown = Screens.await(notices, NewsInforActivity.class);
        assertEquals(last.getNotice_title(), text(shown, R.id.news_title));
        assertEquals("通知公告", text(shown, R.id.title_tv));

        // A fresh notice screen reloads from the server, so the "1" below shows the read mark was
        // stored there and also holds for a row that came from a later page.
        FragmentActivity again = Screens.start(NoticeActivity.class);
        ListView reread = page(again, NoticeFragment.class, 0).getView().findViewById(R.id.news_list);
        Screens.settle(reread);
        reread.setSelection(reread.getCount() - 1);
        Screens.waitFor(() -> reread.getAdapter().getCount() - reread.getFooterViewsCount() == 22);
        assertEquals("1", ((NoticeData) reread.getAdapter().getItem(21)).getReaded_flag());

        // A refresh that the network fails stops its indicator.
        NoticeFragment fragment = page(again, NoticeFragment.class, 0);
        PtrClassicFrameLayout frame = fragment.getView().findViewById(R.id.drug_list_view_frame);
        // autoRefresh starts the indicator without a drag; the direct onFailure call then shows
        // that a failed request stops it.
        frame.autoRefresh(true);
        assertTrue(frame.isRefreshing());
        fragment.onFailure("timeout", "", 1030);
        assertFalse(frame.isRefreshing());
    }

    @Test
    public void warningsOpenTheLedgerTabTheLicencesOrTheStaff() {
        Activity home = Screens.login(ACCOUNT, PASSWORD);
        // Selects home tab 3 first, so the later switch back to tab 0 shows the warning's effect.
        HomeTest.tab(home, 3);
        FragmentActivity notices = Screens.start(NoticeActivity.class);
        TabLayout tabs = notices.findViewById(R.id.tab_title);
        Screens.waitFor(() -> tabs.getTabCount() == 2);
        tabs.getTabAt(1).select();
        ListView warnings = page(notices, NoticeFragment.class, 1).getView().findViewById(R.id.news_list);
        // The second notice tab lists three warnings; each row index opens a different place.
        Screens.waitFor(() -> warnings.getAdapter().getCount() - warnings.getFooterViewsCount() == 3);
        warnings.performItemClick(null, 1, 0);
        // Row 1 opens the identity screen with tag "1" in its intent.
        assertEquals("1", Screens.next(notices, MyIdentityActivity.class).getIntent().getStringExtra("tag"));
        warnings.performItemClick(null, 2, 0);
        Screens.next(notices, MyStaffActivity.class);
        // Row 0 opens no screen; instead it switches the home screen to its first tab.
        warnings.performItemClick(null, 0, 0);
        Screens.idle(10);
        assertEquals(0, ((TabLayout) home.findViewById(R.id.home_tab)).getSelectedTabPosition());
    }

    @Test
    public void officersAreKeptLocallyAndATapOpensTheirChat() {
        FragmentActivity home = (FragmentActivity) Screens.login(ACCOUNT, PASSWORD);
        HomeTest.tab(home, 2);
        ListView officers = home.findViewById(R.id.zhifa_list);
        // The officer list is filled from the server with two entries.
        Screens.waitFor(() -> officers.getAdapter().getCount() == 2);
        // The officers are also saved through LitePal, so the test reads one back by login id to
        // confirm it was stored.
        List<ZhifaData> kept = DataSupport.where("staff_login_id = ?", "zf002").find(ZhifaData.class);
        assertEquals("王监督", kept.get(0).getStaff_name());
        // The chat intent carries the officer's login id and stored name, the same ones read back
        // above.
        officers.performItemClick(null, 1, 0);
        Activity chat = Screens.next(home, ChatActivity.class);
        assertEquals("zf002", chat.getIntent().getStringExtra("userId"));
        assertEquals("王监督", chat.getIntent().getStringExtra("name"));
    }

    @Test
    public void chatsAreListedWithTheOfficersNameAndOpenAgain() {
        FragmentActivity home = (FragmentActivity) Screens.login(ACCOUNT, PASSWORD);
        HomeTest.tab(home, 2);
        ListView officers = home.findViewById(R.id.zhifa_list);
        Screens.waitFor(() -> officers.getAdapter().getCount() == 2);
        officers.performItemClick(null, 0, 0);
        Activity chat = Screens.next(home, ChatActivity.class);
        // The chat view is found by type inside the container, since the test does not look it up
        // by id.
        EditText input = Screens.find(chat.findViewById(R.id.container), EditText.class);
        input.setText("您好，请问复查时间？");
        // Clicks each Button among the container's touchables, which sends the typed text.
        for (View button : chat.findViewById(R.id.container).getTouchables()) {
            if (button instanceof android.widget.Button) button.performClick();
        }
        ListView messages = Screens.find(chat.findViewById(R.id.container), ListView.class);
        // A sent message is shown prefixed with the company's name.
        assertEquals("示范餐饮有限公司: 您好，请问复查时间？", messages.getAdapter().getItem(0));

        EMMessage answer = new EMMessage("zf001", ACCOUNT, new EMTextMessageBody("下周一上午"));
        // Hands in a reply as though the chat service had received it; the idle lets the screen
        // show it.
        EMClient.getInstance().chatManager().deliver(answer);
        Screens.idle(10);
        // The reply is shown prefixed with the officer's stored name, not the sender id.
        assertEquals("李执法: 下周一上午", messages.getAdapter().getItem(1));

        TalkFragment talk = page(home, TalkFragment.class, 0);
        ((TabLayout) talk.getView().findViewById(R.id.tab_title)).getTabAt(1).select();
        ConversationListFragment conversations = page(home, ConversationListFragment.class, 0);
        // onResume is called directly to make the conversation list reload after the new messages.
        conversations.onResume();
        ListView rows = (ListView) conversations.getView();
        int row = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // A row reads as the officer's name, a newline, then the last message; the last match
            // wins.
            if ("李执法\n下周一上午".equals(rows.getAdapter().getItem(i))) row = i;
        }
        rows.performItemClick(null, row, 0);
        Activity reopened = Screens.next(home, ChatActivity.class);
        assertEquals("zf001", reopened.getIntent().getStringExtra("userId"));
        assertEquals("李执法", reopened.getIntent().getStringExtra("name"));
        // A closed chat screen gives the app its profile provider back.
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        // Builds and destroys a separate chat screen; destroying it must put the earlier provider
        // back.
        Robolectric.buildActivity(ChatActivity.class, reopened.getIntent()).setup().destroy();
        assertSame(provider, EaseUI.getInstance().getUserProfileProvider());
    }

    @Test
    public void anArrivingMessageSendsTheLocalBroadcast() {
        Screens.login(ACCOUNT, PASSWORD);
        List<String> heard = new ArrayList<>();
        // Listens on the app's local broadcast action and records the data extra of each
        // broadcast.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getStringExtra("data"));
            }
        }, new IntentFilter("com.example.localbroadcastdemo.LOCALBROADCAST"));
        EMClient.getInstance().chatManager().deliver(new EMMessage("zf002", ACCOUNT, new EMTextMessageBody("请上传健康证")));
        Screens.idle(10);
        // One arriving message produces exactly one broadcast, with this fixed text.
        assertEquals(List.of("有新消息啦！"), heard);
    }

    @Test
    @Config(shadows = DownloadsHost.class)
    public void anUpdateDownloadReportsProgressAndItsEnd() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        DownloadsManager.ProgressListener listener = new DownloadsManager.ProgressListener() {
                    @Override
                    public void onProgress(long progres, long total) {
                        heard.add(progres + "/" + total);
                    }

                    @Override
                    public void downloadFinish(String name) {
                        // Records only the file name after the last slash.
                        heard.add("finished " + name.substring(name.lastIndexOf('/') + 1));
                    }

                    @Override
                    public void downloadFailure() {
                        heard.add("failed");
                    }
                };
        String url = System.getProperty("server.host") + "files/app.apk";
        DownloadManager downloads = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager host = shadowOf(downloads);
        // The second call after removeUpLoad checks that a repeated request leaves one entry, not
        // two, with the download manager.
        DownloadsManager.getInstance().downLoadApk(context, url, android.os.Environment.DIRECTORY_DOWNLOADS, listener);
        DownloadsManager.getInstance().removeUpLoad();
        DownloadsManager.getInstance().downLoadApk(context, url, android.os.Environment.DIRECTORY_DOWNLOADS, listener);
        assertEquals(1, host.getRequestCount());
        android.database.Cursor enqueued = downloads.query(new DownloadManager.Query());
        assertTrue(enqueued.moveToFirst());
        long id = enqueued.getLong(enqueued.getColumnIndex(DownloadManager.COLUMN_ID));
        // The request is found through the id the download manager's query reports.
        ShadowDownloadManager.ShadowRequest request = shadowOf(host.getRequest(id));
        assertEquals("application/vnd.android.package-archive", request.getMimeType());
        request.setTotalSize(2048);
        request.setBytesSoFar(1024);
        request.setStatus(DownloadManager.STATUS_RUNNING);
        // Progress reaches the listener only through this content change, giving "1024/2048".
        context.getContentResolver().notifyChange(DownloadsManager.CONTENT_URI, null);
        // A completion broadcast for a paused download adds nothing to heard.
        request.setStatus(DownloadManager.STATUS_PAUSED);
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        Screens.idle(10);
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        Screens.idle(10);
        // Of the broadcasts so far, only the successful one reports an end, so heard holds just
        // the progress entry and the finish, in that order.
        assertEquals(List.of("1024/2048", "finished " + android.os.Environment.DIRECTORY_DOWNLOADS), heard);

        // After a failure the listener gets "failed", and the request is removed, so the count
        // falls from 1 to 0.
        request.setStatus(DownloadManager.STATUS_FAILED);
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        Screens.idle(10);
        assertEquals("failed", heard.get(2));
        assertEquals(0, host.getRequestCount());
        enqueued.close();
        // Each cursor handed out during the download must have been closed again.
        for (android.database.Cursor answered : DownloadsHost.answered) assertTrue(answered.isClosed());
    }
}
