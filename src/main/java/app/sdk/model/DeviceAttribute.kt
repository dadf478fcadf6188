package app.sdk.model

/**
 * Model class for holding device attribute data.
 *
 * @param attrName Name of the device attribute.
 * @param attrValue Value for the device attribute.
 */
class DeviceAttribute(
    attrName: String,
    attrValue: String
) {
    /**
     * Both properties are read-only copies of the constructor arguments, fixed for the object's
     * lifetime.
     */
    val name: String = attrName
    val value: String = attrValue

    /**
     * Values are wrapped in single quotes so empty or padded strings stay visible in logs.
     */
    override fun toString(): String {
        return "DeviceAttribute(name='$name', value='$value')"
    }
}
