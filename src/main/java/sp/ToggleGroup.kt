package sp

/**
 * Members that share on/off switches: each member keeps its own switch values by key, and a
 * change made through the group is applied to every member.
 */
class ToggleGroup(val members: List<Member>) {

    class Member(val state: SwitchState)

    /** Switch values by key; a key never set reads as absent. */
    class SwitchState {
        private val switches = HashMap<Any?, Boolean>()

        val values: Map<Any?, Boolean>
            get() = switches

        fun set(key: Any?, value: Boolean) {
            switches[key] = value
        }
    }
}
