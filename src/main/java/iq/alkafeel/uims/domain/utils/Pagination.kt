/*
 * Page window that defaults to the first ten items, starting at offset 0.
 */
package iq.alkafeel.uims.domain.utils

data class Pagination(val offset: Int = 0, val limit: Int = 10)
