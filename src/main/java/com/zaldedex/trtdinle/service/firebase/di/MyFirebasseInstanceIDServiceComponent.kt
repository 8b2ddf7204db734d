/*
 * Declares a Dagger component scoped per service that takes its bindings from CoreComponent. The
 * factory binds the service instance, and inject fills that service's @Inject fields.
 */
package com.zaldedex.trtdinle.service.firebase.di

import com.zaldedex.trtdinle.injection.CoreComponent
import com.zaldedex.trtdinle.injection.dagger.PerService
import com.zaldedex.trtdinle.service.firebase.MyFirebaseInstanceIDService

import dagger.BindsInstance
import dagger.Component

@PerService
@Component(dependencies = [CoreComponent::class])
interface MyFirebasseInstanceIDServiceComponent {

	@Component.Factory
	interface Factory {
		fun create(
			@BindsInstance service: MyFirebaseInstanceIDService,
			coreComponent: CoreComponent
		): MyFirebasseInstanceIDServiceComponent
	}

	fun inject(myFirebaseInstanceIDService: MyFirebaseInstanceIDService)
}
