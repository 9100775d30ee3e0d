/**
 * What a console back end can be registered with. Nothing registers one, so it has no members.
 */
interface Callback {
}
