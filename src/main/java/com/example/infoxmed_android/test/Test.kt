/*
 * Demonstrates Kotlin basics, namely ranges, arrays, top-level values and function types, with
 * main printing each result; range excludes 20, so main prints true for 19 and false for 21.
 */
package com.example.infoxmed_android.test

//区间范围
var range = 1 until 20
val arr = arrayOf("a", "b", "c")
var intarr = intArrayOf(1,2,3,4)//整型
var name = "张三"

fun printSex(sex: String) = sex

val sex = "不确定"

val age = 18

// 定义函数类型的参数
val greet: () -> Unit = {
    println("输出：hello word")
}

// 函数类型参数，带一个Int类型参数
val printAge: (Int) -> Unit = { age ->
    println("我今年 $age 岁")
}

// 函数类型参数，带两个Int类型参数
val printAge1: (Int, Int) -> Int = { x, y -> x + y }

// 定义了函数类型参数operation
fun calculate(
    a: Int,
    b: Int,
    operation: (Int, Int) -> Int
):Int{
  // Applies whichever function is passed in; with add, calculate(2, 2, add) returns 4.
  return operation(a, b)
}

val add: (Int, Int) -> Int = { a: Int, b: Int ->
    a + b
}

fun main() {
    // 循环区间范围
    println("是否包含：" + (19 in range))
    // 是否包含
    println("是否包含：" + (21 in range))

    // 循环输出结果
    for (str in arr) {
        println("输出值为：$str")
    }

    // 必须填写参数
    printName(name)
    println(printSex("性别为：$sex"))

    // 无参函数类型调用
    greet()

    // 带一个Int类型参数的函数
    printAge(age)

    // 第二次传参
    printAge(12)

    // Prints 187, the sum of 88 and 99.
    println("年龄总和：" + printAge1(88,99))

    // 调用高阶函数，传入函数类型变量
    println("输出相加总和：" + calculate(2, 2, add))
}

fun printName(name: String){
    println("名字是：$name")
}
