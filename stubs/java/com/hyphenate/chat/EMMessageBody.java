/* Part of the chat-service stand-in: the body of a message. */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
