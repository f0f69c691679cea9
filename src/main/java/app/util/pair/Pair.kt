/*
 * Generic interface over two type parameters that declares no members.
 */
package app.util.pair

interface Pair<P,Q>
