/*
 * Holds an optional channel name and contact name read from JSON, compared and hashed by value.
 * fromAttributeName looks up the nested "attribute_name" object and passes it to fromColor, which
 * builds the instance.
 */
package o;

import androidx.core.util.ObjectsCompat;

import com.urbanairship.json.JsonMap;
import com.urbanairship.util.UAStringUtil;

public class AttributeName {
    private final String channel;
    private final String contact;
    
    public AttributeName(final String channel, final String contact) {
        this.channel = channel;
        this.contact = contact;
    }
    
    /**
     * Each key is read as a string, giving null when the lookup yields no string. Null is returned
     * only when both are null, so {"channel":"a"} yields channel a and contact null.
     */
    public static AttributeName fromColor(final JsonMap map) {
        final String string = map.opt("channel").asString();
        final String string2 = map.opt("contact").asString();
        if (string == null && string2 == null) {
            return null;
        }
        return new AttributeName(string, string2);
    }
    
    public static AttributeName fromAttributeName(final JsonMap map) {
        return fromColor(map.opt("attribute_name").asMap());
    }
    
    public String getChannel() {
        return this.channel;
    }
    
    public String getContact() {
        return this.contact;
    }
    
    /**
     * Null and empty both count as absent, so a value parsed from an empty string still reports
     * false here and in hasContact.
     */
    public boolean hasChannel() {
        return !UAStringUtil.isEmpty(this.channel);
    }
    
    public boolean hasContact() {
        return !UAStringUtil.isEmpty(this.contact);
    }
    
    @Override
    public String toString() {
        return "AttributeName{channel='" + this.channel + '\'' + ", contact='" + this.contact + '\'' + '}';
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final AttributeName attributeName = (AttributeName)o;
        // Both fields are compared null-safely, matching the pair hashed in hashCode.
        return ObjectsCompat.equals(this.channel, attributeName.channel) && ObjectsCompat.equals(this.contact, attributeName.contact);
    }
    
    @Override
    public int hashCode() {
        return ObjectsCompat.hash(new Object[] { this.channel, this.contact });
    }
}
