// Stand-in for the Urban Airship SDK (urbanairship-message-center; not served by any registry): the
// message center and its inbox. Inbox messages come from the Airship backend, which is not part of
// this build, so the inbox stays empty. Member names are the ones the app calls.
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

    /** The inbox: its messages and the user it belongs to. */
    public static final class Inbox {
        private final List<Message> messages = new ArrayList<>();
        private final User user = new User();

        public synchronized List<Message> messages() {
            return new ArrayList<>(messages);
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

    /** An inbox message. */
    public static final class Message {
        private final String title;

        public Message(String title) {
            this.title = title;
        }

        public String getText() {
            return title;
        }
    }
}
