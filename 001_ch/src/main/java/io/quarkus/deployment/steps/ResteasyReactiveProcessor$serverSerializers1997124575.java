/*
 * Builds the server's registry of message body readers and writers and registers each entry under
 * the Java type it handles. deploy_0 first creates the registry and stores it under proxykey104.
 * Every later block repeats one pattern: make a bean factory from the container under proxykey90,
 * store it under its own key, wrap it in a ResourceWriter or ResourceReader with media types,
 * builtin flag and priority, then register it into the registry read back from proxykey104. The
 * deployment step reads proxykey104 as its serialisers, so this step must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {
    public ResteasyReactiveProcessor$serverSerializers1997124575() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        Object[] values = this.$quarkus$createArray();
        this.deploy_0(startupContext, values);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // The registry is created first because every registerWriter and registerReader call below
        // reads it back from proxykey104; keeping it in the context rather than only in a local
        // also makes this same instance available to the deployment step, which casts it to
        // ServerSerialisers.
        startupContext.putValue("proxykey104", recorder.createServerSerialisers());
        Object beanContainer1 = startupContext.getValue("proxykey90");
        // The factory is stored under a fresh key and then read back from the context for
        // setFactory, so the writer receives exactly the stored value; keys proxykey106 through
        // proxykey137 each hold one factory, 32 in all, one per registration in this method.
        startupContext.putValue("proxykey106", recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter", (BeanContainer)beanContainer1));
        ResourceWriter vertxBufferWriter = new ResourceWriter();
        vertxBufferWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        vertxBufferWriter.setFactory((BeanFactory)startupContext.getValue("proxykey106"));
        // setBuiltin(true) is set on every one of the 32 registrations in this method, so all
        // entries built here carry the same builtin flag.
        vertxBufferWriter.setBuiltin(true);
        // The constraint is resolved by enum name. Only the Vert.x and Mutiny buffer and
        // async-file writers, the JSON-B writer and reader, the Path reader and the final
        // text/plain Object reader set SERVER; every other handler in this method is registered
        // with no constraint set.
        vertxBufferWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        // All 32 registrations use the same priority value of 5000, so among these entries none
        // ranks above another by priority value alone.
        vertxBufferWriter.setPriority(5000);
        Object serialisers1 = startupContext.getValue("proxykey104");
        // The target type is given as a fully qualified class name string rather than a Class
        // object, so a misspelt name here is not caught when the code is compiled.
        recorder.registerWriter((Serialisers)serialisers1, "io.vertx.core.buffer.Buffer", vertxBufferWriter);
        Object beanContainer2 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey107", recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter", (BeanContainer)beanContainer2));
        ResourceWriter mutinyBufferWriter = new ResourceWriter();
        mutinyBufferWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        mutinyBufferWriter.setFactory((BeanFactory)startupContext.getValue("proxykey107"));
        mutinyBufferWriter.setBuiltin(true);
        mutinyBufferWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        mutinyBufferWriter.setPriority(5000);
        Object serialisers2 = startupContext.getValue("proxykey104");
        recorder.registerWriter((Serialisers)serialisers2, "io.vertx.mutiny.core.buffer.Buffer", mutinyBufferWriter);
        Object beanContainer3 = startupContext.getValue("proxykey90");
        // Same shape again for the Vert.x AsyncFile type, with its factory under proxykey108.
        startupContext.putValue("proxykey108", recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter", (BeanContainer)beanContainer3));
        ResourceWriter vertxAsyncFileWriter = new ResourceWriter();
        vertxAsyncFileWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        vertxAsyncFileWriter.setFactory((BeanFactory)startupContext.getValue("proxykey108"));
        vertxAsyncFileWriter.setBuiltin(true);
        vertxAsyncFileWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        vertxAsyncFileWriter.setPriority(5000);
        Object serialisers3 = startupContext.getValue("proxykey104");
        recorder.registerWriter((Serialisers)serialisers3, "io.vertx.core.file.AsyncFile", vertxAsyncFileWriter);
        Object beanContainer4 = startupContext.getValue("proxykey90");
        // And for the Mutiny AsyncFile type, with its factory under proxykey109; these four Vert.x
        // and Mutiny writers are the only entries registered for those types here.
        startupContext.putValue("proxykey109", recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter", (BeanContainer)beanContainer4));
        ResourceWriter mutinyAsyncFileWriter = new ResourceWriter();
        mutinyAsyncFileWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        mutinyAsyncFileWriter.setFactory((BeanFactory)startupContext.getValue("proxykey109"));
        mutinyAsyncFileWriter.setBuiltin(true);
        mutinyAsyncFileWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        mutinyAsyncFileWriter.setPriority(5000);
        Object serialisers4 = startupContext.getValue("proxykey104");
        recorder.registerWriter((Serialisers)serialisers4, "io.vertx.mutiny.core.file.AsyncFile", mutinyAsyncFileWriter);
        Object beanContainer5 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey110", recorder.factory("org.jboss.resteasy.reactive.server.jsonb.JsonbMessageBodyWriter", (BeanContainer)beanContainer5));
        ResourceWriter jsonbWriter = new ResourceWriter();
        List jsonMediaTypes = new ArrayList(3);
        jsonMediaTypes.add("application/json");
        jsonMediaTypes.add("application/x-ndjson");
        jsonMediaTypes.add("application/stream+json");
        jsonbWriter.setMediaTypeStrings(jsonMediaTypes);
        jsonbWriter.setFactory((BeanFactory)startupContext.getValue("proxykey110"));
        jsonbWriter.setBuiltin(true);
        jsonbWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        jsonbWriter.setPriority(5000);
        Object serialisers5 = startupContext.getValue("proxykey104");
        recorder.registerWriter((Serialisers)serialisers5, "java.lang.Object", jsonbWriter);
        Object beanContainer6 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey111", recorder.factory("org.jboss.resteasy.reactive.server.jsonb.JsonbMessageBodyReader", (BeanContainer)beanContainer6));
        ResourceReader jsonbReader = new ResourceReader();
        // The JSON-B reader accepts only application/json, narrower than the writer's three types,
        // and is likewise registered for java.lang.Object; a second Object reader for text/plain
        // closes this method.
        jsonbReader.setMediaTypeStrings(Collections.singletonList("application/json"));
        jsonbReader.setFactory((BeanFactory)startupContext.getValue("proxykey111"));
        jsonbReader.setBuiltin(true);
        jsonbReader.setConstraint(RuntimeType.valueOf("SERVER"));
        jsonbReader.setPriority(5000);
        Object serialisers6 = startupContext.getValue("proxykey104");
        recorder.registerReader((Serialisers)serialisers6, "java.lang.Object", jsonbReader);
        Object beanContainer7 = startupContext.getValue("proxykey90");
        // The Path reader uses a handler class from the Quarkus runtime package, while the Path
        // writer registered later under proxykey127 uses a different handler class from the
        // reactive server library, so the two directions for Path are backed by separate classes
        // with separate factories.
        startupContext.putValue("proxykey112", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler", (BeanContainer)beanContainer7));
        ResourceReader quarkusPathReader = new ResourceReader();
        quarkusPathReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        quarkusPathReader.setFactory((BeanFactory)startupContext.getValue("proxykey112"));
        quarkusPathReader.setBuiltin(true);
        quarkusPathReader.setConstraint(RuntimeType.valueOf("SERVER"));
        quarkusPathReader.setPriority(5000);
        Object serialisers7 = startupContext.getValue("proxykey104");
        recorder.registerReader((Serialisers)serialisers7, "java.nio.file.Path", quarkusPathReader);
        Object beanContainer8 = startupContext.getValue("proxykey90");
        // The same ServerStringMessageBodyHandler class backs the String, Number, Boolean,
        // Character and Object writers and the String reader, yet each registration gets its own
        // factory under its own key (proxykey113 to proxykey117 and proxykey129), so each one is
        // wired independently of the others.
        startupContext.putValue("proxykey113", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer)beanContainer8));
        ResourceWriter stringWriter = new ResourceWriter();
        stringWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));
        stringWriter.setFactory((BeanFactory)startupContext.getValue("proxykey113"));
        stringWriter.setBuiltin(true);
        stringWriter.setPriority(5000);
        Object serialisers8 = startupContext.getValue("proxykey104");
        recorder.registerWriter((Serialisers)serialisers8, "java.lang.String", stringWriter);
        Object beanContainer9 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey114", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer)beanContainer9));
        ResourceWriter numberWriter = new ResourceWriter();
        numberWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));
        numberWriter.setFactory((BeanFactory)startupContext.getValue("proxykey114"));
        numberWriter.setBuiltin(true);
        numberWriter.setPriority(5000);
        Object serialisers9 = startupContext.getValue("proxykey104");
        // Number is registered as java.lang.Number, a supertype, rather than as each numeric
        // class, so one entry is the registration for every Number subclass in this method.
        recorder.registerWriter((Serialisers)serialisers9, "java.lang.Number", numberWriter);
        Object beanContainer10 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey115", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer)beanContainer10));
        ResourceWriter booleanWriter = new ResourceWriter();
        booleanWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));
        booleanWriter.setFactory((BeanFactory)startupContext.getValue("proxykey115"));
        booleanWriter.setBuiltin(true);
        booleanWriter.setPriority(5000);
        Object serialisers10 = startupContext.getValue("proxykey104");
        recorder.registerWriter((Serialisers)serialisers10, "java.lang.Boolean", booleanWriter);
        Object beanContainer11 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey116", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer)beanContainer11));
        ResourceWriter characterWriter = new ResourceWriter();
        characterWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));
        characterWriter.setFactory((BeanFactory)startupContext.getValue("proxykey116"));
        characterWriter.setBuiltin(true);
        characterWriter.setPriority(5000);
        Object serialisers11 = startupContext.getValue("proxykey104");
        recorder.registerWriter((Serialisers)serialisers11, "java.lang.Character", characterWriter);
        Object beanContainer12 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey117", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer)beanContainer12));
        ResourceWriter objectWriter = new ResourceWriter();
        objectWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        objectWriter.setFactory((BeanFactory)startupContext.getValue("proxykey117"));
        objectWriter.setBuiltin(true);
        objectWriter.setPriority(5000);
        Object serialisers12 = startupContext.getValue("proxykey104");
        recorder.registerWriter((Serialisers)serialisers12, "java.lang.Object", objectWriter);
        Object beanContainer13 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey118", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler", (BeanContainer)beanContainer13));
        ResourceWriter charArrayWriter = new ResourceWriter();
        charArrayWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));
        charArrayWriter.setFactory((BeanFactory)startupContext.getValue("proxykey118"));
        charArrayWriter.setBuiltin(true);
        charArrayWriter.setPriority(5000);
        Object serialisers13 = startupContext.getValue("proxykey104");
        // "[C" is the JVM binary name of char[], as returned by Class.getName, so this writer is
        // keyed to character arrays and, like the other text entries, limited to text/plain.
        recorder.registerWriter((Serialisers)serialisers13, "[C", charArrayWriter);
        Object beanContainer14 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey119", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (BeanContainer)beanContainer14));
        ResourceWriter byteArrayWriter = new ResourceWriter();
        byteArrayWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        byteArrayWriter.setFactory((BeanFactory)startupContext.getValue("proxykey119"));
        byteArrayWriter.setBuiltin(true);
        byteArrayWriter.setPriority(5000);
        Object serialisers14 = startupContext.getValue("proxykey104");
        // "[B" is the binary name of byte[]; byte arrays are written for any media type, and the
        // same type name is used again for the byte-array reader under proxykey136.
        recorder.registerWriter((Serialisers)serialisers14, "[B", byteArrayWriter);
        Object beanContainer15 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey120", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider", (BeanContainer)beanContainer15));
        ResourceWriter formUrlEncodedWriter = new ResourceWriter();
        // The form writer is registered for MultivaluedMap and limited to
        // application/x-www-form-urlencoded, so it applies only when that media type is in play.
        formUrlEncodedWriter.setMediaTypeStrings(Collections.singletonList("application/x-www-form-urlencoded"));
        formUrlEncodedWriter.setFactory((BeanFactory)startupContext.getValue("proxykey120"));
        formUrlEncodedWriter.setBuiltin(true);
        formUrlEncodedWriter.setPriority(5000);
        Object serialisers15 = startupContext.getValue("proxykey104");
        recorder.registerWriter((Serialisers)serialisers15, "jakarta.ws.rs.core.MultivaluedMap", formUrlEncodedWriter);
        Object beanContainer16 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey121", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (BeanContainer)beanContainer16));
        ResourceWriter inputStreamWriter = new ResourceWriter();
        inputStreamWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        inputStreamWriter.setFactory((BeanFactory)startupContext.getValue("proxykey121"));
        inputStreamWriter.setBuiltin(true);
        inputStreamWriter.setPriority(5000);
        Object serialisers16 = startupContext.getValue("proxykey104");
        // The InputStream writer and the InputStream reader under proxykey133 are built from the
        // same handler class, each with its own factory.
        recorder.registerWriter((Serialisers)serialisers16, "java.io.InputStream", inputStreamWriter);
        Object beanContainer17 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey122", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter", (BeanContainer)beanContainer17));
        ResourceWriter streamingOutputWriter = new ResourceWriter();
        streamingOutputWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        streamingOutputWriter.setFactory((BeanFactory)startupContext.getValue("proxykey122"));
        streamingOutputWriter.setBuiltin(true);
        streamingOutputWriter.setPriority(5000);
        Object serialisers17 = startupContext.getValue("proxykey104");
        // StreamingOutput gets its own writer for any media type, separate from the InputStream
        // writer above.
        recorder.registerWriter((Serialisers)serialisers17, "jakarta.ws.rs.core.StreamingOutput", streamingOutputWriter);
        Object beanContainer18 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey123", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (BeanContainer)beanContainer18));
        ResourceWriter readerWriter = new ResourceWriter();
        readerWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        readerWriter.setFactory((BeanFactory)startupContext.getValue("proxykey123"));
        readerWriter.setBuiltin(true);
        readerWriter.setPriority(5000);
        Object serialisers18 = startupContext.getValue("proxykey104");
        // The Reader entity writer here and the Reader entity reader under proxykey134 likewise
        // share one handler class but hold separate factories.
        recorder.registerWriter((Serialisers)serialisers18, "java.io.Reader", readerWriter);
        Object beanContainer19 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey124", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler", (BeanContainer)beanContainer19));
        ResourceWriter fileWriter = new ResourceWriter();
        fileWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        fileWriter.setFactory((BeanFactory)startupContext.getValue("proxykey124"));
        fileWriter.setBuiltin(true);
        fileWriter.setPriority(5000);
        Object serialisers19 = startupContext.getValue("proxykey104");
        // The File writer uses ServerFileBodyHandler from the reactive server library, while the
        // File reader under proxykey135 uses QuarkusServerFileBodyHandler from the Quarkus runtime
        // package, the same split as for Path.
        recorder.registerWriter((Serialisers)serialisers19, "java.io.File", fileWriter);
        Object beanContainer20 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey125", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler", (BeanContainer)beanContainer20));
        ResourceWriter filePartWriter = new ResourceWriter();
        filePartWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        filePartWriter.setFactory((BeanFactory)startupContext.getValue("proxykey125"));
        filePartWriter.setBuiltin(true);
        filePartWriter.setPriority(5000);
        Object serialisers20 = startupContext.getValue("proxykey104");
        // FilePart and, below, PathPart writers sit next to the File and Path writers, each under
        // its own key (proxykey125 and proxykey128) and for any media type.
        recorder.registerWriter((Serialisers)serialisers20, "org.jboss.resteasy.reactive.FilePart", filePartWriter);
        Object beanContainer21 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey126", recorder.factory("org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter", (BeanContainer)beanContainer21));
        ResourceWriter multipartWriter = new ResourceWriter();
        // The multipart writer is the only entry here for multipart/form-data and is registered
        // for MultipartFormDataOutput.
        multipartWriter.setMediaTypeStrings(Collections.singletonList("multipart/form-data"));
        multipartWriter.setFactory((BeanFactory)startupContext.getValue("proxykey126"));
        multipartWriter.setBuiltin(true);
        multipartWriter.setPriority(5000);
        Object serialisers21 = startupContext.getValue("proxykey104");
        recorder.registerWriter((Serialisers)serialisers21, "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", multipartWriter);
        Object beanContainer22 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey127", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler", (BeanContainer)beanContainer22));
        ResourceWriter pathWriter = new ResourceWriter();
        pathWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        pathWriter.setFactory((BeanFactory)startupContext.getValue("proxykey127"));
        pathWriter.setBuiltin(true);
        pathWriter.setPriority(5000);
        Object serialisers22 = startupContext.getValue("proxykey104");
        recorder.registerWriter((Serialisers)serialisers22, "java.nio.file.Path", pathWriter);
        Object beanContainer23 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey128", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler", (BeanContainer)beanContainer23));
        ResourceWriter pathPartWriter = new ResourceWriter();
        pathPartWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        pathPartWriter.setFactory((BeanFactory)startupContext.getValue("proxykey128"));
        pathPartWriter.setBuiltin(true);
        pathPartWriter.setPriority(5000);
        Object serialisers23 = startupContext.getValue("proxykey104");
        recorder.registerWriter((Serialisers)serialisers23, "org.jboss.resteasy.reactive.PathPart", pathPartWriter);
        Object beanContainer24 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey129", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer)beanContainer24));
        ResourceReader stringReader = new ResourceReader();
        // The String reader accepts any media type, whereas the Boolean, Character and Number
        // readers that follow are limited to text/plain.
        stringReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        stringReader.setFactory((BeanFactory)startupContext.getValue("proxykey129"));
        stringReader.setBuiltin(true);
        stringReader.setPriority(5000);
        Object serialisers24 = startupContext.getValue("proxykey104");
        recorder.registerReader((Serialisers)serialisers24, "java.lang.String", stringReader);
        Object beanContainer25 = startupContext.getValue("proxykey90");
        // Unlike the writers for these types, which all use the string handler, the Boolean,
        // Character and Number readers each use a dedicated handler class.
        startupContext.putValue("proxykey130", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler", (BeanContainer)beanContainer25));
        ResourceReader booleanReader = new ResourceReader();
        booleanReader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        booleanReader.setFactory((BeanFactory)startupContext.getValue("proxykey130"));
        booleanReader.setBuiltin(true);
        booleanReader.setPriority(5000);
        Object serialisers25 = startupContext.getValue("proxykey104");
        recorder.registerReader((Serialisers)serialisers25, "java.lang.Boolean", booleanReader);
        Object beanContainer26 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey131", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler", (BeanContainer)beanContainer26));
        ResourceReader characterReader = new ResourceReader();
        characterReader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        characterReader.setFactory((BeanFactory)startupContext.getValue("proxykey131"));
        characterReader.setBuiltin(true);
        characterReader.setPriority(5000);
        Object serialisers26 = startupContext.getValue("proxykey104");
        recorder.registerReader((Serialisers)serialisers26, "java.lang.Character", characterReader);
        Object beanContainer27 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey132", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler", (BeanContainer)beanContainer27));
        ResourceReader numberReader = new ResourceReader();
        numberReader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        numberReader.setFactory((BeanFactory)startupContext.getValue("proxykey132"));
        numberReader.setBuiltin(true);
        numberReader.setPriority(5000);
        Object serialisers27 = startupContext.getValue("proxykey104");
        recorder.registerReader((Serialisers)serialisers27, "java.lang.Number", numberReader);
        Object beanContainer28 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey133", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (BeanContainer)beanContainer28));
        // Streams, readers, files and byte arrays are readable from any media type, matching the
        // wildcard on their writers.
        ResourceReader inputStreamReader = new ResourceReader();
        inputStreamReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        inputStreamReader.setFactory((BeanFactory)startupContext.getValue("proxykey133"));
        inputStreamReader.setBuiltin(true);
        inputStreamReader.setPriority(5000);
        Object serialisers28 = startupContext.getValue("proxykey104");
        recorder.registerReader((Serialisers)serialisers28, "java.io.InputStream", inputStreamReader);
        Object beanContainer29 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey134", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (BeanContainer)beanContainer29));
        ResourceReader readerReader = new ResourceReader();
        readerReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        readerReader.setFactory((BeanFactory)startupContext.getValue("proxykey134"));
        readerReader.setBuiltin(true);
        readerReader.setPriority(5000);
        Object serialisers29 = startupContext.getValue("proxykey104");
        recorder.registerReader((Serialisers)serialisers29, "java.io.Reader", readerReader);
        Object beanContainer30 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey135", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler", (BeanContainer)beanContainer30));
        ResourceReader fileReader = new ResourceReader();
        fileReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        fileReader.setFactory((BeanFactory)startupContext.getValue("proxykey135"));
        fileReader.setBuiltin(true);
        fileReader.setPriority(5000);
        Object serialisers30 = startupContext.getValue("proxykey104");
        recorder.registerReader((Serialisers)serialisers30, "java.io.File", fileReader);
        Object beanContainer31 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey136", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (BeanContainer)beanContainer31));
        ResourceReader byteArrayReader = new ResourceReader();
        byteArrayReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        byteArrayReader.setFactory((BeanFactory)startupContext.getValue("proxykey136"));
        byteArrayReader.setBuiltin(true);
        byteArrayReader.setPriority(5000);
        Object serialisers31 = startupContext.getValue("proxykey104");
        recorder.registerReader((Serialisers)serialisers31, "[B", byteArrayReader);
        Object beanContainer32 = startupContext.getValue("proxykey90");
        startupContext.putValue("proxykey137", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler", (BeanContainer)beanContainer32));
        // The last reader covers java.lang.Object for text/plain, alongside the JSON-B Object
        // reader for application/json, so the two Object readers are told apart by media type.
        ResourceReader textPlainReader = new ResourceReader();
        textPlainReader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        textPlainReader.setFactory((BeanFactory)startupContext.getValue("proxykey137"));
        textPlainReader.setBuiltin(true);
        textPlainReader.setConstraint(RuntimeType.valueOf("SERVER"));
        textPlainReader.setPriority(5000);
        Object serialisers32 = startupContext.getValue("proxykey104");
        recorder.registerReader((Serialisers)serialisers32, "java.lang.Object", textPlainReader);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
