/*
 * Draws random ints from 0 up to but not including end, keeping only new ones, until count
 * distinct values are collected.
 */
package com.pelvilin.android.phoneapp.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RandomUtil {
	
	 /** 
     * 产生count个不重复的随机值 
     *  
     * @param start 未使用
     * @param end 结束值（不含）
     * @param count 总数 
     */  
    public static void getRandomNumber(int start, int end, int count) {  
        Random rand = new Random();  
        List list = new ArrayList();  

            
            int data;  
            // 生成随机数  
            while (list.size() < count) {  
                // nextInt(end) requires end to be positive; otherwise it throws
                // IllegalArgumentException.
                data = rand.nextInt(end); 
                
                // 不含重复的随机数则存入容器内  
                if (!list.contains(data)) {  
                    list.add(data);  
                }  
            }  
        

    }  
}
