package iq.observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that holds a value and lets subclasses react around each change.
 */
abstract class ObservableValue(value: Any?) : ReadWriteProperty<Any?, Any?> {
    /**
     * One stored value serves every property and receiver this delegate is attached to. Sharing an
     * instance shares the value.
     */
    private var value: Any? = value

    /**
     * Called before a new value is assigned.
     *
     * :param property: property being changed.
     * :param oldValue: previous property value.
     * :param newValue: new property value.
     * :return: `true` to apply the change, `false` to keep the previous value.
     */
    open fun beforeChange(
        property: KProperty<*>, oldValue: Any?, newValue: Any?
    ): Boolean {
        // By default every change is accepted.
        return true
    }

    /**
     * Called after a new value has been assigned.
     *
     * :param property: property that was changed.
     * :param oldValue: previous property value.
     * :param newValue: new property value.
     */
    abstract fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?)

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return value
    }

    /**
     * If beforeChange returns false, the value is kept and afterChange is not called. afterChange
     * sees the new value already stored.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val oldValue = this.value
        if (beforeChange(property, oldValue, value)) {
            this.value = value
            afterChange(property, oldValue, value)
        }
    }

    override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }

}
