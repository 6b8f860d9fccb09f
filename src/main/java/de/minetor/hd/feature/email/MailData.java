/*
 * Mutable holder for a mail's subject, receiver and body, with toString rendering all three on one
 * line for logging or debugging.
 */
package de.minetor.hd.feature.email;

import org.apache.commons.lang3.StringUtils;

/**
 * Simple POJO class to encapsulate the information required for email sending, such as
 * the receiver, subject and body
 */
public class MailData {

    public String subject;

    public String receiver;

    public String body;

    /**
     * Only the constructor cleans the receiver. StringUtils.replaceOnce removes the first
     * "mailto:" found anywhere in the string, not just at the start, and a null receiver stays
     * null.
     */
    public MailData(String subject, String receiver, String body) {
        this.subject = subject;
        this.receiver = StringUtils.replaceOnce(receiver, "mailto:", "");
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getSubject() {
        return subject;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Stores the value as given, so a receiver set here keeps any "mailto:" text that the
     * constructor would have removed.
     */
    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Override
    public String toString() {
        return String.format("mail to %s ; subject: %s ; body: %s", receiver, subject, body);
    }
}
