/*
 * Library section type given to ChildAdapter: music or podcasts.
 */
package com.zaldedex.trtdinle.presentation.library

enum class ParentFragmentType {
    Music,
    Podcast
}
