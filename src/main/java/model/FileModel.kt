/*
 * Lets code in package model use models.FileModel under the same short name.
 */
package model

typealias FileModel = models.FileModel
