/*
 * Dagger map key that lets multibound map entries be keyed by MediaIdCategory values.
 */
package com.zaldedex.trtdinle.presentation.dagger

import com.zaldedex.trtdinle.core.MediaIdCategory
import dagger.MapKey

@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class MediaIdCategoryKey(val value: MediaIdCategory)
