/*
 * Supplies GetForeignDrugsByGeneric built on the injected DrugsRepository. The provider is
 * unscoped, so each request constructs a fresh instance.
 */
package com.jalnomex.drugs.domain.di

import com.jalnomex.drugs.domain.drugs.DrugsRepository
import com.jalnomex.drugs.domain.drugs.GetForeignDrugsByGeneric
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DomainModule {

    @Provides
    fun provideGetForeignDrugsByGeneric(repository: DrugsRepository) = GetForeignDrugsByGeneric(repository)

}
