package app.metadata

internal interface NameResolver {
    fun getString(index: Int): String

    /**
     * 解析索引对应的名称
     *
     * @param index 限定名表中的索引
     * @return 限定名, 包名部分以 / 分隔, 类名部分以 . 分隔
     */
    fun getQualifiedName(index: Int): String?
    fun isLocalName(index: Int): Boolean
}
