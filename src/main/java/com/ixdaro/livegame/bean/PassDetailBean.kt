/*
 * Serializable pass record carrying its id, unit id, sort order and subject list.
 */
package com.ixdaro.livegame.bean

import java.io.Serializable

data class PassDetailBean(var id: Int,
                          var unitId: Int,
                          var sort: Int,
                          var subjectList: List<SubjectListBean>):Serializable
