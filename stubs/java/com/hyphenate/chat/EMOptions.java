/* Part of the chat-service stand-in: start-up options, accepted as given. */
package com.hyphenate.chat;

public class EMOptions {
    private boolean acceptInvitationAlways;

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }
}
