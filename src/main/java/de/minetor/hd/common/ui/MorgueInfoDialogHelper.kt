/*
 * Filters items by publication and merges lists, newest publication date first.
 */
package de.minetor.hd.common.ui

fun List<MorgueInfoDialog.InfoItem>.filterLimit(publicationId: String, limit: Int) = filter { it.epaperPublication.id == publicationId }.take(limit)
fun sorted(vararg lists: List<MorgueInfoDialog.InfoItem>) = lists.flatMap { it }.sortedByDescending { it.epaperIssueInfo.publicationDate }
