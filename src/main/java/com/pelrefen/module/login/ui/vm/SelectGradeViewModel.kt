/*
 * Backs a grade and region selection screen. It fetches a grade tree and a region list through
 * LoginCodeRepository, reshapes them, and publishes them on LiveData that the getter methods
 * expose. updateLevel sends the chosen level, plus an area when one is given, with the stored user
 * id. It reports the outcome on separate success and failure LiveData.
 */
package com.pelrefen.module.login.ui.vm

import androidx.lifecycle.MutableLiveData

import com.pelrefen.composition.base.ktx.launchIO
import com.pelrefen.composition.base.mvvm.vm.BaseViewModel
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.bean.GradeBean
import com.pelrefen.module.login.bean.LoginBean
import com.pelrefen.composition.common.bean.RegionBean
import com.pelrefen.module.login.ui.repo.LoginCodeRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.catch

@HiltViewModel
class SelectGradeViewModel @Inject constructor(private val mRepository: LoginCodeRepository) :
    BaseViewModel() {
    /**
     * Holds the flattened grade list and is written only by getGrade.
     */
    private val gradeData = MutableLiveData<List<GradeBean>>()

    private val RegionData = MutableLiveData<List<RegionBean>>()

    private val updateSuccess = MutableLiveData<LoginBean>()
    private val updateFail = MutableLiveData<String>()

    /**
     * 递归扁平化 GradeBean
     */
    fun flattenNodes(
        nodes: List<GradeBean>,
        result: MutableList<GradeBean> = mutableListOf()
    ): MutableList<GradeBean> {
        // Walks the tree in pre-order, sharing one result list across the recursion, so A→[B→[C],
        // D] yields [A, B, C, D]. Each copy keeps its children list, so parents still carry their
        // subtrees.
        for (node in nodes) {
            val newNode = GradeBean(
                id = node.id,
                parentId = node.parentId,
                name = node.name,
                parentName = node.parentName,
                children = node.children
            )
            result.add(newNode)
            flattenNodes(node.children, result)
        }
        return result
    }

    /**
     * 请求年级数据并扁平化
     */
    fun getGrade() {
        launchIO {
            mRepository.getGrade().catch {
                "getData: $it"
            }.collect {
                gradeData.postValue(flattenNodes(it))
            }
        }
    }

    /**
     * 获取地区数据
     */
    fun getRegion() {
        launchIO {
            mRepository.getRegion().catch {
                "getRegion: $it"
            }.collect {
                val sortedData = sortedData(it)
                getRegionData().postValue(sortedData)
            }
        }
    }

    fun getUpdateFail(): MutableLiveData<String> {
        return updateFail
    }

    fun getUpdateSuccess(): MutableLiveData<LoginBean> {
        return updateSuccess
    }

    /**
     * 修改年级
     */
    fun updateLevel(areaId: Int, levelId: Int) {
        val map: HashMap<String, String> = HashMap()
        // An areaId of zero or below leaves out areaId, so updateLevel(0, 5) sends only levelId=5
        // and the stored userId.
        if (areaId > 0) {
            map["areaId"] = "$areaId"
            map["levelId"] = "$levelId"
            map["userId"] = SpUtils.getString("userId", "").toString()
        } else {
            map["levelId"] = "$levelId"
            map["userId"] = SpUtils.getString("userId", "").toString()
        }
        launchIO {
            mRepository.updateLevel(map).catch {
                "getData:$it"
                // A failure posts the throwable's message to updateFail, while a success posts the
                // returned LoginBean to updateSuccess.
                getUpdateFail().postValue(it.message)
            }.collect {
                getUpdateSuccess().postValue(it)
            }
        }
    }

    fun getGradeData(): MutableLiveData<List<GradeBean>> {
        return gradeData
    }

    fun getRegionData(): MutableLiveData<List<RegionBean>> {
        return RegionData
    }

    fun sortedData(regionList: List<RegionBean>): List<RegionBean> {
        var tempString: String? = null
        // sortedBy is stable, so entries that share a letter keep their incoming order.
        val sortedList: List<RegionBean> = regionList.sortedBy { it.firstLetter }
        for (countryModel: RegionBean in sortedList) {
            // Mutates the beans in place to flag the first entry of each letter run, so letters A,
            // A, B flag positions 0 and 2. Other entries are left as they were, not reset to
            // false.
            if (countryModel.firstLetter != tempString) {
                countryModel.first = true
                tempString = countryModel.firstLetter
            }
        }
        return sortedList
    }
}
