/*
 * Part of the chat-service stand-in: the chat screen with one user. It shows the conversation's
 * messages with each sender's name from the app's profile provider, sends what is typed, and
 * shows arriving messages at once.
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * This stub builds its whole screen in code: a title, a plain list of "name: text" lines, one
 * input box and a send button. EaseUI's fragment instead inflates its own layout, with a title
 * bar, message bubbles and an input menu.
 */
public class EaseChatFragment extends Fragment implements EMMessageListener {
    private ArrayAdapter<String> adapter;
    private EMConversation conversation;
    private EditText input;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String userId = getArguments().getString(EaseConstant.EXTRA_USER_ID);
        conversation = EMClient.getInstance().chatManager().getConversation(userId, true);
        conversation.markAllMessagesAsRead();
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        String name = getArguments().getString("name");
        title.setText(name != null ? name : userId);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        root.addView(title);
        ListView list = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        input = new EditText(getContext());
        root.addView(input);
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.isEmpty()) return;
                EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, conversation.conversationId()));
                input.setText("");
                refresh();
            }
        });
        root.addView(send);
        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        refresh();
    }

    @Override
    public void onPause() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onPause();
    }

    /** A message from the other user shows at once. */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                conversation.markAllMessagesAsRead();
                refresh();
            }
        });
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
    }

    public void refresh() {
        adapter.clear();
        for (EMMessage message : conversation.getAllMessages()) {
            EaseUser user = EaseUI.getInstance().getUser(message.getFrom());
            String nick = user.getNick() != null ? user.getNick() : message.getFrom();
            // Only text bodies show their words, and any other body gives an empty line. EaseUI
            // draws image, voice, file and other message kinds in their own rows.
            String text = message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
            adapter.add(nick + ": " + text);
        }
    }
}
