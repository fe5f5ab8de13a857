/*
 * An abstract class with no members, fields or behaviour of its own.
 */
package collections.util;

abstract class t_2 {
}
