package io.bidmachine.analytics.internal.reader

import com.explorestack.protobuf.BytesValue
import com.explorestack.protobuf.Struct
import io.bidmachine.analytics.internal.core.CoroutineDispatchers
import io.bidmachine.analytics.internal.core.ProtoHelper
import io.bidmachine.analytics.internal.core.ValueMapper
import io.bidmachine.analytics.internal.rule.ReaderError
import io.bidmachine.analytics.internal.rule.ReaderFailure
import io.bidmachine.analytics.internal.rule.RuleEntry
import io.bidmachine.analytics.internal.request.ErrorCode
import io.bidmachine.analytics.internal.request.EventBase
import io.bidmachine.analytics.internal.request.EventKind
import io.bidmachine.protobuf.sdk.Error as ProtoError
import io.bidmachine.protobuf.sdk.Error.Data as ProtoErrorData
import io.bidmachine.protobuf.sdk.Event as ProtoEvent
import io.bidmachine.protobuf.sdk.Reader as ProtoReader
import io.bidmachine.protobuf.sdk.Reader.Record as ProtoReaderRecord
import io.bidmachine.protobuf.sdk.Reader.Rule as ProtoReaderRule
import java.io.FileNotFoundException
import java.io.IOException
import java.text.ParseException

/**
 * Serializes one reader record per rule entry. The event is sent as a Post.
 */
internal class ReaderEvent(
    name: String,
    private val readerName: String,
    private val extras: Struct,
    private val rules: List<RuleEntry>,
    private val rawDataProvider: RawDataProvider,
    dispatchers: CoroutineDispatchers = CoroutineDispatchers.instance
) : EventBase(EventKind.Post, name, dispatchers) {

    /**
     * Returns null instead of throwing if building or encoding the message fails at any step.
     */
    override fun serialize(): ByteArray? {
        return kotlin.runCatching {
            val reader = ProtoReader.newBuilder().setName(readerName)
            rules.map {
                val record = ProtoReaderRecord.newBuilder()
                    .setRule(buildRule(it.selector))
                // An error already on the entry is reported as is, and raw data is then never read
                // for that rule.
                var error = it.error
                if (error == null) {
                    // A failed read is turned into a record error here, so one bad rule does not
                    // drop the other records.
                    runCatching { record.setRawData(rawDataProvider.readRawData(it.selector)) }
                        .onFailure { exception ->
                            val code = when (exception) {
                                is ReaderFailure,
                                is FileNotFoundException -> ReaderError.Code.READER_NO_CONTENT

                                is SecurityException -> ReaderError.Code.READER_NO_ACCESS
                                else -> ReaderError.Code.READER_INVALID
                            }
                            // The error carries the reader name, not the rule's own name.
                            error = ReaderError(readerName, code, ValueMapper.describe(exception))
                        }
                }
                // A record may carry raw data, an error, or neither if the read returned without
                // setting data.
                error?.let { readerError ->
                    record.setError(
                        ProtoError.newBuilder()
                            .setName(readerError.name)
                            .setError(
                                ProtoErrorData.newBuilder()
                                    .setCode(ErrorCode.toProto(readerError.code).number)
                                    .setDescription(readerError.description)
                                    .build()
                            )
                            .build()
                    )
                }
                // Records keep the order of rules.
                record.build()
            }.forEach { reader.addRecords(it) }
            // The reader timestamp is the latest one across all rules. With no rules, or when
            // conversion gives null, no timestamp is set.
            rules.maxByOrNull { it.timestamp }?.let {
                ProtoHelper.toTimestamp(it.timestamp)?.let { reader.setTimestamp(it) }
            }
            ProtoEvent.newBuilder()
                .setReader(reader.build())
                .setExtrasPrivate(extras)
                .build()
                .toByteArray()
        }.getOrNull()
    }

    override fun self(): ReaderEvent = this

    /**
     * Returns the builder unbuilt, since the record's rule setter takes a builder.
     */
    private fun buildRule(selector: RuleEntry.Selector): ProtoReaderRule.Builder {
        val rule = ProtoReaderRule.newBuilder()
        when (selector) {
            is RuleEntry.Selector.General -> rule.setGeneralRule(
                ProtoReaderRule.GeneralRule.newBuilder()
                    .setTag(ProtoHelper.toStringValue(selector.tag))
                    .setPath(ProtoHelper.toStringValue(selector.path))
                    .build()
            )

            is RuleEntry.Selector.Pur -> {
                // Tag, path and shouldReport are always written. Query is optional.
                val purRule = ProtoReaderRule.PurRule.newBuilder()
                    .setTag(ProtoHelper.toStringValue(selector.tag))
                    .setPath(ProtoHelper.toStringValue(selector.path))
                    .setShouldReport(ProtoHelper.toBoolValue(selector.shouldReport))
                // A null query leaves the field unset rather than writing an empty wrapper.
                selector.query?.let { purRule.setQuery(ProtoHelper.toStringValue(it)) }
                rule.setPurRule(purRule.build())
            }
        }
        return rule
    }

    /**
     * Other throwables, such as SecurityException, are also handled by serialize.
     */
    internal interface RawDataProvider {
        @Throws(IOException::class, ParseException::class)
        fun readRawData(selector: RuleEntry.Selector): BytesValue?
    }
}
