// Stand-in for the Urban Airship SDK (urbanairship-message-center; not served by any registry): the
// message center and its inbox. Inbox messages come from the Airship backend, which is not part of
// this build: the inbox keeps in memory the messages that delivered pushes announce (PushManager).
// Member names are the ones the app calls.
package com.urbanairship.messagecenter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MessageCenter {
    private static MessageCenter instance;

    private final Inbox inbox = new Inbox();

    public static synchronized MessageCenter shared() {
        if (instance == null) {
            instance = new MessageCenter();
        }
        return instance;
    }

    public static MessageCenter getInstance() {
        return shared();
    }

    public static MessageCenter IPackageStatsObserver$Stub$dppppp() {
        return shared();
    }

    public Inbox inbox() {
        return inbox;
    }

    public Inbox getSettings() {
        return inbox;
    }

    /** The inbox, under the name the message screen reads it by. */
    public Inbox getPickerFactory() {
        return inbox;
    }

    /** The inbox: its messages and the user it belongs to. */
    public static final class Inbox {
        private final List<Message> messages = new ArrayList<>();
        private final User user = new User();

        public synchronized List<Message> messages() {
            return new ArrayList<>(messages);
        }

        /** Adds a message, newest first; a message with the same id is replaced. */
        public synchronized void add(Message message) {
            messages.removeIf(m -> m.messageId().equals(message.messageId()));
            messages.add(0, message);
        }

        /** The message with the id (getMessage), or null. */
        public synchronized Message createPicker(String messageId) {
            for (Message message : messages) {
                if (message.messageId().equals(messageId)) {
                    return message;
                }
            }
            return null;
        }

        /** The unread messages; nothing marks a message read here, so that is all of them. */
        public List<Message> getItems() {
            return messages();
        }

        public User getInfo() {
            return user;
        }
    }

    /** The inbox user, known to the backend by its id. */
    public static final class User {
        private final String id = UUID.randomUUID().toString();

        public String getValue() {
            return id;
        }
    }

    /** An inbox message: its id, title, HTML body, sent time and whether it was read. */
    public static final class Message {
        private final String id;
        private final String title;
        private final String body;
        private final long sentDate;
        private final com.urbanairship.json.JsonValue rawJson;
        private volatile boolean read;

        public Message(String title) {
            this(UUID.randomUUID().toString(), title, "", System.currentTimeMillis());
        }

        public Message(String id, String title, String body, long sentDate) {
            this.id = id;
            this.title = title;
            this.body = body == null ? "" : body;
            this.sentDate = sentDate;
            this.rawJson = new com.urbanairship.json.JsonValue(new com.urbanairship.json.JsonMap(null));
        }

        public String getText() {
            return title;
        }

        public String messageId() {
            return id;
        }

        public String title() {
            return title;
        }

        public String body() {
            return body;
        }

        /** When the message was sent, in epoch milliseconds. */
        public long timestamp() {
            return sentDate;
        }

        public boolean isRead() {
            return read;
        }

        /** The message's raw JSON (getRawMessageJson). */
        public com.urbanairship.json.JsonValue payload() {
            return rawJson;
        }

        /** The message was shown: it counts as read (markRead). */
        public void onLoaded() {
            read = true;
        }
    }
}
