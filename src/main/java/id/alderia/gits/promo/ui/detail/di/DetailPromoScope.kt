/*
 * Marker annotation kept at runtime that tags the promo detail components and bindings.
 */
package id.alderia.gits.promo.ui.detail.di

@Retention(AnnotationRetention.RUNTIME)
annotation class DetailPromoScope
