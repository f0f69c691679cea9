/*
 * Four singleton source kinds, so a when over them can be exhaustive.
 */
package app.source.kind

sealed class SourceKind{
    object BaiduKind : SourceKind()
    object TencentKind : SourceKind()
    object ShareKind : SourceKind()
    object DefaultKind : SourceKind()
}
