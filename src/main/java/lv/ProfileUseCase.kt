/*
 * An alias: lv's ProfileUseCase is usecase.ProfileUseCase itself, not a new type.
 */
package lv

typealias ProfileUseCase = usecase.ProfileUseCase
