/*
 * Declares only an empty class, with no fields, constructor parameters or methods.
 */
package love.isuper.selectabletexthelper.kotlin

class SelectableTextHelper
