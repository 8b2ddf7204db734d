/*
 * One entry of a queue update: the media id, the song id, the id within the playlist, and an
 * optional parent id that may be null.
 */
package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.core.MediaId

data class UpdatePlayingQueueUseCaseRequest(val mediaId: MediaId,
                                            val songId:Long,
                                            val idInPlaylist: Int,
                                            val parentId:Long?,
                                           )
