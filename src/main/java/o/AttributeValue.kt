package o

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonValue

/**
 * Attribute value.
 */
public class AttributeValue @Throws(JsonException::class) public constructor(
    json: JsonMap
) : BaseAttribute(json), AttributeSource {
    /**
     * Parsed once from the same JSON the base class gets, after the base constructor has run.
     */
    private val source: AttributeSource = AttributeParser.parseSource(json)
    /**
     * Parsed once here, but isValid re-evaluates it on every read.
     */
    private val condition: Condition = AttributeParser.parseCondition(json)

    /**
     * The value type.
     */
    public val valueType: ValueType = ValueType.fromJson(json)

    /**
     * The value.
     */
    public val value: JsonValue? = json.get("attribute_value")?.toJsonValue();

    /**
     * If the condition is valid or not.
     * @return `true` if the attribute is valid, otherwise `false`.
     */
    public val isValid: Boolean
        get() = condition.evaluate()

    /**
     * Delegates to the parsed source and may return null.
     */
    override fun attributeName(): String? {
        return source.attributeName()
    }
}
