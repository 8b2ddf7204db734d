/*
 * Bundles the nullable channel, featured and homepage set lists for display.
 */
package com.zaldedex.trtdinle.network.data.model.homepage

data class HomePageUIModel(
    val channels: List<Channel>?,
    val featured: List<Content>?,
    val homepage_set: List<HomePageSetUIModel>?,
)
