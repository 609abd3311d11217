/*
 * Forwards each suspend call straight to MineService with its arguments unchanged, so results,
 * errors and threading are all MineService's.
 */
package app.common.data.repository

import app.di.user.api.repository.MineService
import com.dorbedex.zoom.entity.UpdateUserInfoParams
import javax.inject.Inject

/** MineViewModel's repository: favourites, their groups and the profile, from MineService. */
class MineRepository @Inject constructor(private val mineService: MineService) {
    /**
     * A null sort or order is passed on as null, not replaced with a default.
     */
    suspend fun fetchFavorList(group_id: String, sort: String?, order: String?, page: Int, per_page: Int, isEdit: Int) =
        mineService.fetchFavorList(group_id, sort, order, page, per_page, isEdit)

    suspend fun fetchOptionGroups(code: String?) = mineService.fetchOptionGroups(code)

    suspend fun updateUserInfo(params: UpdateUserInfoParams) = mineService.updateUserInfo(params)
}
