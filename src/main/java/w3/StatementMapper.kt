/*
 * Copies a statement response's type and content into the screen model.
 */
package w3

import cw.StatementModel
import id.alderia.gits.main.data.statement.response.StatementItem

fun StatementItem.toStatementModel() = StatementModel(type, content)
