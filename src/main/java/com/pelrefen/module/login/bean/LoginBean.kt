/*
 * Serializable login result holding the token and user profile fields, with a label lookup for the
 * education level.
 */
package com.pelrefen.module.login.bean

import java.io.Serializable

class LoginBean (var token: String="",
                  var areaId:Int?=null,
                 var birthday: String?=null,
                 var educationLevel:Int?=0,
                 var id: String?="",
                 var mobilePhone: String?="",
                 var url: String?=null,
                 var userName: String?="",
                 var educationLevelName:String?="",
                 var areaName:String?=""): Serializable{
    /**
     * Only 0 and 1 map to the first- and second-grade labels; any other level, including null,
     * returns null.
     */
    fun getEducationLevelContext():String?{
        when(educationLevel){
            0->{
                return "一年级"
            }
            1->{
                return "二年级"
            }
        }
        return null
    }
}
