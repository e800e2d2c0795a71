/*
 * Holds one menu entry made of a numeric id, a title and an icon value.
 */
package iq.alkafeel.uims.core.data.model

data class MenuItem(val id: Int, val title: String, val icon: Int)
