/*
 * Lists every chat conversation that the chat SDK holds in a plain ListView built in code, each
 * row showing the other user's name above the last message text. Three collections are kept in the
 * same order: the conversations, their names and the row labels in the adapter, so a row's
 * position indexes all three. refresh rebuilds them on every onResume, and a tap starts
 * ChatActivity with that conversation's id and name.
 */
package com.lordator.business.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.lordator.business.ui.activity.ChatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话: the conversations held by the chat service, each with the other user's name and the last
 * message; a tap opens the chat again.
 */
public class ConversationListFragment extends Fragment {
    /**
     * Parallel to mNames and to the adapter's rows; refresh clears and refills all three together,
     * so they never differ in length.
     */
    private final List<EMConversation> mConversations = new ArrayList<>();
    private final List<String> mNames = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        mAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("userId", mConversations.get(position).conversationId());
                intent.putExtra("name", mNames.get(position));
                startActivity(intent);
            }
        });
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Uses mAdapter, so it must not run before onCreateView has created it; it is public so a
     * holder can rebuild the rows without a resume.
     */
    public void refresh() {
        mConversations.clear();
        mNames.clear();
        mAdapter.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            EaseUser user = EaseUI.getInstance().getUser(conversation.conversationId());
            // The nick is shown when set; otherwise the raw conversation id stands as the name,
            // and that is also what the tap passes on as "name".
            String name = user.getNick() != null ? user.getNick() : conversation.conversationId();
            EMMessage last = conversation.getLastMessage();
            // Only a text body gives a preview; any other body type, or a conversation with no
            // last message, leaves the second line empty.
            String text = last != null && last.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) last.getBody()).getMessage() : "";
            mConversations.add(conversation);
            mNames.add(name);
            mAdapter.add(name + "\n" + text);
        }
    }
}
