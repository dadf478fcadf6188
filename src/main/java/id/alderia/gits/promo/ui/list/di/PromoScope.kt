/*
 * Dagger scope annotation; a binding marked with it is created once per component that carries the
 * same scope.
 */
package id.alderia.gits.promo.ui.list.di

@Retention(AnnotationRetention.RUNTIME)
@javax.inject.Scope
annotation class PromoScope
