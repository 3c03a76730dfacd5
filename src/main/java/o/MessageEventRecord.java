/*
 * Immutable record of one message event with 15 fields: times, ids, sender, topic, payload
 * strings, priority, time to live, and three numbered enums for message type, platform and event.
 * Records are made through Builder. It starts every field at 0, an empty string or the enum's
 * unknown constant, and copies the fields into the package-private constructor on build. Builder
 * has no setter for ttl, receivedTime or timestamp, so they are 0 in every record it builds.
 */
package o;

public final class MessageEventRecord {
    /**
     * All-default instance, built while the class loads.
     */
    private static final MessageEventRecord EMPTY = newBuilder().build();
    private final MessageEvent event;
    private final String from;
    private final String messageId;
    private final MessageType messageType;
    private final int priority;
    private final long receivedTime;
    private final long sentTime;
    private final long timestamp;
    private final String topic;
    private final int ttl;
    private final String data;
    private final String category;
    private final String collapseKey;
    private final Platform platform;
    private final String rawData;

    /**
     * The order of arguments matters because several neighbours share a type, such as the string
     * fields and the two ints. Builder.build must pass its values in this same order.
     */
    MessageEventRecord(long j, String str, String str2, MessageType messageType, Platform platform, String str3, String str4, int i, int i2, String str5, long j2, MessageEvent messageEvent, String str6, long j3, String str7) {
        this.sentTime = j;
        this.messageId = str;
        this.from = str2;
        this.messageType = messageType;
        this.platform = platform;
        this.collapseKey = str3;
        this.category = str4;
        this.ttl = i;
        this.priority = i2;
        this.data = str5;
        this.receivedTime = j2;
        this.event = messageEvent;
        this.topic = str6;
        this.timestamp = j3;
        this.rawData = str7;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public long getSentTime() {
        return this.sentTime;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public String getFrom() {
        return this.from;
    }

    public MessageType getMessageType() {
        return this.messageType;
    }

    public Platform getPlatform() {
        return this.platform;
    }

    public String getCollapseKey() {
        return this.collapseKey;
    }

    public String getCategory() {
        return this.category;
    }

    public int getTtl() {
        return this.ttl;
    }

    public int getPriority() {
        return this.priority;
    }

    public String getData() {
        return this.data;
    }

    public long getReceivedTime() {
        return this.receivedTime;
    }

    public MessageEvent getEvent() {
        return this.event;
    }

    public String getTopic() {
        return this.topic;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getRawData() {
        return this.rawData;
    }

    /**
     * Each constant carries a fixed number, returned by getNumber, that matches its position.
     */
    public enum MessageType implements NumberedEnum {
        UNKNOWN(0),
        DATA_MESSAGE(1),
        TOPIC(2),
        DISPLAY_NOTIFICATION(3);

        /**
         * Listed in number order, so VALUES[n] is the constant whose number is n. For example,
         * VALUES[2] is TOPIC.
         */
        private static final MessageType[] VALUES = {UNKNOWN, DATA_MESSAGE, TOPIC, DISPLAY_NOTIFICATION};
        private final int number_;

        private MessageType(int i) {
            this.number_ = i;
        }

        @Override
        public int getNumber() {
            return this.number_;
        }
    }

    /**
     * Numbered platform of the message; UNKNOWN_OS (0) is the Builder default.
     */
    public enum Platform implements NumberedEnum {
        UNKNOWN_OS(0),
        ANDROID(1),
        IOS(2),
        WEB(3);

        private final int number_;

        private Platform(int i) {
            this.number_ = i;
        }

        @Override
        public int getNumber() {
            return this.number_;
        }
    }

    /**
     * Numbered event kind; UNKNOWN_EVENT (0) is the Builder default.
     */
    public enum MessageEvent implements NumberedEnum {
        UNKNOWN_EVENT(0),
        MESSAGE_DELIVERED(1),
        MESSAGE_OPEN(2);

        private final int number_;

        private MessageEvent(int i) {
            this.number_ = i;
        }

        @Override
        public int getNumber() {
            return this.number_;
        }
    }

    /**
     * Mutable collector for a record. Each setter returns the builder for chaining, and build can
     * be called more than once, each call giving a new record with the current values.
     */
    public static final class Builder {
        private MessageEvent event;
        private String from;
        private String messageId;
        private MessageType messageType;
        private int priority;
        private long receivedTime;
        private long sentTime;
        private long timestamp;
        private String topic;
        private int ttl;
        private String data;
        private String category;
        private String collapseKey;
        private Platform platform;
        private String rawData;

        /**
         * Defaults make an unset field read as 0, "" or an unknown constant rather than null. For
         * example, newBuilder().setMessageId("m1").setPriority(5).build() gives priority 5, ttl 0
         * and platform UNKNOWN_OS.
         */
        Builder() {
            this.sentTime = 0;
            this.messageId = "";
            this.from = "";
            this.messageType = MessageType.UNKNOWN;
            this.platform = Platform.UNKNOWN_OS;
            this.collapseKey = "";
            this.category = "";
            this.ttl = 0;
            this.priority = 0;
            this.data = "";
            this.receivedTime = 0;
            this.event = MessageEvent.UNKNOWN_EVENT;
            this.topic = "";
            this.timestamp = 0;
            this.rawData = "";
        }

        public MessageEventRecord build() {
            return new MessageEventRecord(this.sentTime, this.messageId, this.from, this.messageType, this.platform, this.collapseKey, this.category, this.ttl, this.priority, this.data, this.receivedTime, this.event, this.topic, this.timestamp, this.rawData);
        }

        public Builder setSentTime(long j) {
            this.sentTime = j;
            return this;
        }

        public Builder setMessageId(String str) {
            // Stores the argument as given with no null check, so a null replaces the empty-string
            // default. The other object setters do the same.
            this.messageId = str;
            return this;
        }

        public Builder setFrom(String str) {
            this.from = str;
            return this;
        }

        public Builder setMessageType(MessageType messageType2) {
            this.messageType = messageType2;
            return this;
        }

        public Builder setPlatform(Platform platform2) {
            this.platform = platform2;
            return this;
        }

        public Builder setCollapseKey(String str) {
            this.collapseKey = str;
            return this;
        }

        public Builder setCategory(String str) {
            this.category = str;
            return this;
        }

        public Builder setPriority(int i) {
            this.priority = i;
            return this;
        }

        public Builder setData(String str) {
            this.data = str;
            return this;
        }

        public Builder setEvent(MessageEvent messageEvent) {
            this.event = messageEvent;
            return this;
        }

        public Builder setTopic(String str) {
            this.topic = str;
            return this;
        }

        public Builder setRawData(String str) {
            this.rawData = str;
            return this;
        }
    }
}
