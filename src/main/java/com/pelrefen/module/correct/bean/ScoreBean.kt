package com.pelrefen.module.correct.bean

class ScoreBean( val title:String,
        val scoreText:String) {
    // Maps the rating text to a score level; unknown text counts as 2
    fun getScore():Int?{
        // Every branch yields 1 to 3, so the nullable return never actually comes back null.
        return  when(scoreText){
            "待提升" ->{
                1
            }
            "良好" ->{
                2
            }
            "优秀" ->{
                3
            }
            else ->{
                2
            }
        }
    }

}
